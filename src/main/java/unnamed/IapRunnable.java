package unnamed;

public class IapRunnable implements Runnable {

    public IapRunnable(String sku, String token, boolean result) {
    }

    @Override
    public void run() {
    }
}
