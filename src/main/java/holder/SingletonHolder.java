/*
 * Keeps one shared SingletonHolder reference in a public volatile static field.
 */
package holder;

public class SingletonHolder {
    public static volatile SingletonHolder instance;
}
