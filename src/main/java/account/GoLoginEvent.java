package account;

/**
 * Posted when a login has succeeded: the main screen switches to the Mine tab and reports the device.
 */
public class GoLoginEvent {
}
