package app.ads.model;

/**
 * A refresh layout's pull state, as handed to its header or footer.
 */
public enum PullState {
}
