package unnamed;

/**
 * The order check's JSON body.
 */
public class OrderRequest {

    /**
     * Gson serializes the fields under their own names, "sku" and "token".
     */
    public final String sku;

    public final String token;

    public OrderRequest(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }
}
