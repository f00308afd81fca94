/*
 * Wraps a parameters response that currently carries just one string field inside the shared
 * Result structure.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;

public class GetParametersResult extends Content {
    public Result result;

    public class Result extends Content.Result {
        public Parameters parameters;

        /**
         * Like the other payloads, it extends BaseObservable and is marked Serializable.
         */
        public class Parameters extends BaseObservable implements Serializable {
            public String authTelephoneNumber;
        }
    }
}
