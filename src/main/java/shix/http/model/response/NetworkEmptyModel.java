/*
 * Has no fields, so an instance carries no data at all.
 */
package shix.http.model.response;

public class NetworkEmptyModel {
}
