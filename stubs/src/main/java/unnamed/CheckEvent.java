package unnamed;

public class CheckEvent {
}
