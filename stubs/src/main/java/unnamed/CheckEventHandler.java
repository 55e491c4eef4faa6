package unnamed;

public abstract class CheckEventHandler {

    public abstract void onCheckEvent(CheckEvent event);
}
