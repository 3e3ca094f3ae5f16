package shix.http.model.response;

/**
 * Temporary OSS credentials of one device (GET /api/v1/dev/appOssStsToken), with the bucket and
 * endpoint that hold its cloud photos and recordings.
 */
public class NetworkStsModel {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    /**
     * UTC time in ISO 8601, e.g. "2024-05-01T12:00:00Z".
     */
    public String expiration;
    public String bucket;
    public String endpoint;
}
