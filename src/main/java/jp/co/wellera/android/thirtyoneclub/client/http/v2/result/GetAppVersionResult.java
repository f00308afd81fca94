/*
 * Holds an app version response whose Result adds no fields of its own.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;

public class GetAppVersionResult extends Content {
    public Result result;

    /**
     * Empty, yet it still inherits maintenance, version, error, app status and campaign data from
     * Content.Result.
     */
    public class Result extends Content.Result {

    }
}
