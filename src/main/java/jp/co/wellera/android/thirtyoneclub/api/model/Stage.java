package jp.co.wellera.android.thirtyoneclub.api.model;

import java.io.Serializable;

/**
 * ステージ情報.
 *
 */
public class Stage implements Serializable {

	/**
	 * ステージID.
	 */
    private String stageId;

    /**
     * ステージID.
     *
     * @return ステージID
     */
    public String getStageId() {
        // Kept as a String; null until it is set.
        return stageId;
    }

    /**
     * ステージIDセット.
     *
     * @param stageId ステージID
     */
    public void setStageId(String stageId) {
        this.stageId = stageId;
    }
}
