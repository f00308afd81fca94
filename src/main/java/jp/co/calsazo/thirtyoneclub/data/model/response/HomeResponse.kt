/*
 * Holds the eight nullable sections of a response that is an ApiResponse.Result, and writes them
 * into a Parcel by hand so Android can pass the object between components. writeToParcel and
 * CREATOR.createFromParcel walk the same fixed field order, banners through user_point, because
 * the parcel stores only values and no names. Each field starts with an int flag: 0 means null, 1
 * means present. Lists add their size after the flag and then each element's own body, with no
 * class name. The reader must therefore rebuild each element with the creator of the type it
 * already expects. There is no Parcel constructor, so all reading happens in the companion.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HomeResponse (
    val banners: List<Banner>?,
    val emergency_notice: EmergencyNotices?,
    val flavors: List<HomeFlavor>?,
    val messages: List<Message>?,
    val popup: Popup?,
    val shops: List<Shop>?,
    val topics: List<Topic>?,
    val user_point: UserPoint?
): ApiResponse.Result(), Parcelable{

    /**
     * A list writes flag 1, then its size, then each element's body. For two banners that is 1, 2,
     * banner, banner. An empty list is 1, 0 with nothing after it, so it comes back as an empty
     * list and not as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (banners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(banners.size)
            for (i in banners) {
                i.writeToParcel(parcel, flags)
            }
        }

        if (emergency_notice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emergency_notice.writeToParcel(parcel, flags)
        }

        if (flavors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flavors.size)
            for (i in flavors) {
                i.writeToParcel(parcel, flags)
            }
        }

        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messages.size)
            for (i in messages) {
                i.writeToParcel(parcel, flags)
            }
        }

        if (popup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            popup.writeToParcel(parcel, flags)
        }

        if (shops == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shops.size)
            for (i in shops) {
                i.writeToParcel(parcel, flags)
            }
        }


        if (topics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topics.size)
            for (i in topics) {
                i.writeToParcel(parcel, flags)
            }
        }

        if (user_point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user_point.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the same sequence that writeToParcel writes. Reordering either side, or adding a field
     * to only one side, makes every later read pick up the wrong values.
     */
    companion object CREATOR : Parcelable.Creator<HomeResponse> {
        override fun createFromParcel(parcel: Parcel): HomeResponse {
            val banners: List<Banner>? = if (parcel.readInt() == 0) null else {
                val banners =
                    mutableListOf<Banner>()
                // length sets exactly how many element bodies are consumed, so it must equal the
                // size written for this list.
                val length = parcel.readInt()
                for (i in 0 until length) {
                    banners.add(Banner.CREATOR.createFromParcel(parcel))
                }
                banners
            }

            val emergency_notice: EmergencyNotices? =
                if (parcel.readInt() == 0) null else EmergencyNotices.CREATOR.createFromParcel(parcel)

            val flavors: List<HomeFlavor>? = if (parcel.readInt() == 0) null else {
                val flavors =
                    mutableListOf<HomeFlavor>()
                val length = parcel.readInt()
                for (i in 0 until length) {
                    flavors.add(HomeFlavor.CREATOR.createFromParcel(parcel))
                }
                flavors
            }

            val messages: List<Message>? = if (parcel.readInt() == 0) null else {
                val messages =
                    mutableListOf<Message>()
                val length = parcel.readInt()
                for (i in 0 until length) {
                    // Message's creator is fetched through parcelize's parcelableCreator, which
                    // returns the CREATOR of the reified type. The other sections name their
                    // CREATOR directly.
                    messages.add(parcelableCreator<Message>().createFromParcel(parcel))
                }
                messages
            }

            val popup: Popup? =
                if (parcel.readInt() == 0) null else Popup.CREATOR.createFromParcel(parcel)

            val shops: List<Shop>? = if (parcel.readInt() == 0) null else {
                val shops =
                    mutableListOf<Shop>()
                val length = parcel.readInt()
                for (i in 0 until length) {
                    shops.add(Shop.CREATOR.createFromParcel(parcel))
                }
                shops
            }

            val topics: List<Topic>? = if (parcel.readInt() == 0) null else {
                val topics =
                    mutableListOf<Topic>()
                val length = parcel.readInt()
                for (i in 0 until length) {
                    topics.add(Topic.CREATOR.createFromParcel(parcel))
                }
                topics
            }

            val userPoint: UserPoint? =
                if (parcel.readInt() == 0) null else UserPoint.CREATOR.createFromParcel(parcel)

            // The arguments follow the constructor order, which matches the read order; userPoint
            // goes into user_point.
            return HomeResponse(banners,
                emergency_notice,
                flavors,
                messages,
                popup,
                shops,
                topics,
                userPoint)
        }

        override fun newArray(size: Int): Array<HomeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
