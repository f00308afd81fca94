/*
 * Models a flavor list response as a list of Flavor entries. Each entry carries summary calorie
 * data and the favorite and read flags, and has a debug toString.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;

public class GetFlavorListResult extends Content {
    public Result result;

    public class Result extends Content.Result {
        /**
         * Has no initializer, so it stays null until something assigns it.
         */
        public ArrayList<Flavor> flavors;

        public class Flavor extends BaseObservable implements Serializable {
            public int id;
            public String name;
            public String description;
            public String image_url;
            public String allergy;
            public int kids_calory;
            public int regular_calory;
            public int king_calory;
            public int pop_calory;
            public List<String> similar_flavor_names; // 品名が入る
            public boolean is_favorite;
            public boolean is_read; // newアイコンが表示されるかに関わるフラグ

            @Override
            public String toString() {
                // The string is split with + only for line length; counting both parts gives
                // twelve %s, matching the twelve arguments.
                String result =
                        "Flavor id: %s\n name: %s\n description: %s\n image_url: %s\n allergy: %s\n kids_calory: %s\n regular_calory: %s\n king_calory: %s\n pop_calory: %s\n similar_flavor_names: %s\n is_favorite: %s" +
                                " is_read: %s";

                // The explicit toString() on similar_flavor_names means a null list throws here
                // instead of printing "null".
                return String.format(result, id, name, description, image_url, allergy, kids_calory, regular_calory, king_calory, pop_calory, similar_flavor_names.toString(), is_favorite, is_read);
            }
        }

    }
}
