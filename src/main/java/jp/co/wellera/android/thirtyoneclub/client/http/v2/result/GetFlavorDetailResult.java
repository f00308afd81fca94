/*
 * Models a single flavor's detail response, which carries allergy and calorie data for each
 * serving and cone type. A debug toString flattens those fields into labelled lines.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.result;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.base.Content;

public class GetFlavorDetailResult extends Content {

    public Result result;

    public class Result extends Content.Result {
        public Flavor flavor;

        /**
         * Compared with the list version, this adds allergy and calorie fields for sugar and
         * waffle cones and drops is_read.
         */
        public class Flavor extends BaseObservable implements Serializable {

            public int id;
            public String name;
            public String description;
            public String image_url;
            public String allergy;
            public String waffle_cone_allergy;
            public String suger_cone_allergy;
            public int kids_calory;
            public int regular_calory;
            public int king_calory;
            public int pop_calory;
            public int suger_cone_calory;
            public int waffle_cone_calory;
            public List<String> similar_flavor_names; // 品名が入る
            public boolean is_favorite;

            @Override
            public String toString() {
                // The placeholders and the arguments below appear in the same order, so a new
                // field needs an entry in both places.
                String result =
                        "Flavor detail id: %s\n name: %s\n description: %s\n image_url: %s\n allergy: %s\n suger_cone_allergy: %s\n waffle_cone_allergy: %s\n kids_calory: %s\n regular_calory: %s\n king_calory: %s\n pop_calory: %s\n suger_cone_calory: %s\n waffle_cone_calory: %s\n is_favorite: %s similar_flavor_names: %s";
                // Each %s receives a boxed value, so an id of 12 prints as "Flavor detail id: 12".
                // Because of the explicit toString() call, similar_flavor_names must not be null
                // here.
                return String.format(result, id, name, description, image_url, allergy, suger_cone_allergy, waffle_cone_allergy, kids_calory, regular_calory, king_calory, pop_calory, suger_cone_calory, waffle_cone_calory, is_favorite, similar_flavor_names.toString());
            }

        }

    }
}
