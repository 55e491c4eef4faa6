package unnamed;

public class ConfigRequest {
}
