package app.fragment.lazy;

/**
 * 单个Fragment的懒加载接口
 */

public interface LazyLoadCallback {

    /**
     * 加载逻辑
     */
    void load();

    /**
     * 返回true时才会执行load()
     */
    boolean isLoaded();

}
