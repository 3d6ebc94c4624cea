package account;

/**
 * Posted when the login has run out: the main screen clears the token and opens the login screen.
 */
public class GoLogoutEvent {
}
