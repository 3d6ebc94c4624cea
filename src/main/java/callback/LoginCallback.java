package callback;

/**
 * What a login fragment holds to reach the screen that shows it.
 */
public interface LoginCallback {
}
