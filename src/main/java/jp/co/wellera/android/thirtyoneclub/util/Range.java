package jp.co.wellera.android.thirtyoneclub.util;

/**
 * 値の範囲を格納するクラス
 * <p>
 * 同じ型のインスタンス同士で比較できるように、Comparableとする
 */
public class Range<T extends Comparable<T> >{
    /**
     * Bounds must not be null; includes() calls compareTo on them directly.
     */
    private T mLowerBound;
    private boolean mWithLowerBound;
    private T mUpperBound;
    private boolean mWithUpperBound;
    
    /**
     * 範囲を設定してインスタンスを生成する
     * <p>
     * 上下限はデフォルトで範囲に入る
     * @param lowerBound
     * @param upperBound
     */
    public Range(T lowerBound, T upperBound){
        // Both bounds are inclusive, so new Range<>(1, 5) includes 1 and 5.
        this(lowerBound, true, upperBound, true);
    }
    
    /**
     * 範囲を設定してインスタンスを生成する
     * @param lowerBound
     * @param withLowerBound
     * @param upperBound
     * @param withUpperBound
     */
    public Range(T lowerBound, boolean withLowerBound, T upperBound, boolean withUpperBound){
        mLowerBound = lowerBound;
        mWithLowerBound = withLowerBound;
        mUpperBound = upperBound;
        mWithUpperBound = withUpperBound;
    }
    
    /**
     * 与えられた値がこの範囲に含まれるか否かを返す
     * @param value 調べたい値
     * @return 引数の値が含まれるか否か
     */
    public boolean includes(T value){
        // With an exclusive bound, a value equal to the bound fails, so Range(1, false, 5, false)
        // includes 2 to 4 only for integers.
        boolean lowerCheck = mWithLowerBound ? mLowerBound.compareTo(value) <= 0 : mLowerBound.compareTo(value) < 0; 
        boolean upperCheck = mWithUpperBound ? value.compareTo(mUpperBound) <= 0 : value.compareTo(mUpperBound) < 0;
        
        // If the lower bound is above the upper bound, no value passes both checks.
        return lowerCheck && upperCheck;
    }
    
    /**
     * 下限を範囲に含めるか否かを設定する
     * @param withLowerBound 下限を範囲に含める場合はtrue
     */
    public void setWithLowerBound(boolean withLowerBound){
        mWithLowerBound = withLowerBound;
    }

    /**
     * 上限を範囲に含めるか否かを設定する
     * @param withUpperBound 上限を範囲に含める場合はtrue
     */
    public void setWithUpperBound(boolean withUpperBound){
        mWithUpperBound = withUpperBound;
    }

}
