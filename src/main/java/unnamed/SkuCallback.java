package unnamed;

import java.util.ArrayList;

public class SkuCallback {

    public SkuCallback(ArrayList<String> dirtySkus) {
    }
}
