package shix.NetWork.module.result;

/**
 * Data of the WeChat login answer (Account.setWxLogin). Nothing reads its fields.
 */
public class LoginRes {
}
