/*
 * Pairs a total count with a list of NetworkProductModel entries.
 */
package shix.http.model.response;

import java.util.List;

public class NetworkProductParentModel {
    public Integer total;
    public List<NetworkProductModel> list;
}
