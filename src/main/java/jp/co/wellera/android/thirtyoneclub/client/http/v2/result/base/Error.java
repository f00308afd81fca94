/*
 * Models an error response whose Result carries a code, a message and a map of descriptions.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base;

import java.io.Serializable;
import java.util.HashMap;

/**
 * It is the only Content subclass shown that is itself marked Serializable.
 */
public class Error extends Content implements Serializable {

    public Result result;

    public class Result extends Content.Result {

        public Errors errors;

        public class Errors {
            /**
             * The explicit null initializers match the defaults; any field left unset by the
             * response stays null.
             */
            public String code = null;
            public String message = null;
            public HashMap<String, String> descriptions = null;
        }
    }

}
