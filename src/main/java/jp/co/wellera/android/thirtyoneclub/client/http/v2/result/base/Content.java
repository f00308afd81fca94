/*
 * Defines the envelope every response shares: request meta plus a Result base whose fields carry
 * maintenance, version, error, app status, campaign and status data. Each response class extends
 * Content and adds its own result field typed to a Result subclass.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public abstract class Content {
    public Meta meta;

    /**
     * Records the URL and method the response belongs to.
     */
    public class Meta {
        public String url;
        public String method;
    }

    public class Result extends BaseObservable implements Serializable {
        public Maintenance maintenance;
        public Version version;
        public CMError cm_errors;
        public AppStatus app_status;
        public Campaign campaign;
        public String status;

        public class Maintenance {
            public int status; // ステータスコード
            public String message;
        }

        /**
         * Unlike the sibling fields, status here is package-private, so code outside this base
         * package cannot read it.
         */
        public class Version {
            int status; // バージョンチェックに関するステータスコード
        }

        public class CMError {
            public int status;
            public String code;
        }

        public class AppStatus {
            public String version;
        }

        public class Campaign {
            public int status;
            public int type;
            public String img;
            public String url;
            public String ex_browser;
        }
    }
}
