package shix.v365cam.pp.feature.pay;

/**
 * Element type of PayActivity's order list; the list is never filled, so it holds nothing.
 */
public class CheckOrderModel {
}
