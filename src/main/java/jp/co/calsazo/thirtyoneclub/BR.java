package jp.co.calsazo.thirtyoneclub;

/**
 * Binding variable ids of the app's layouts. They equal DataBinderMapperImpl.InnerBrLookup, and
 * the BindingImpl classes pass the same numbers to setVariable and notifyPropertyChanged.
 */
public class BR {
  /**
   * _all (0) signals that every property changed; the other ids must stay distinct.
   */
  public static final int _all = 0;

  public static final int click = 1;

  public static final int invalid = 2;

  public static final int item = 3;

  public static final int position = 4;

  public static final int stampCard = 5;

  public static final int viewModel = 6;
}
