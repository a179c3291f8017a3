package supervision;

/**
 * The device's supervision, as the screens and monitors hold it; on a phone it is
 * app.supervision.SupervisionService, the device owner's powers.
 */
public interface SupervisionClient {
}
