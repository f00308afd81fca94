/*
 * Turns one stamp record, pushed into userStamp, into screen state. Six boolean mediators re-read
 * incentive_list each time userStamp changes, each reporting whether the entry with its title is
 * set. stampCards rebuilds a fixed 31-card grid around the current page. Nothing is derived until
 * userStamp gets a value.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.state

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.bean.StampCard
import jp.co.calsazo.thirtyoneclub.data.model.response.UserStamp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PointsStampViewModel : BaseViewModel() {
    val userStamp = MutableLiveData<UserStamp>()
    val incentive20 = MediatorLiveData<Boolean>().apply {
        addSource(userStamp) {
            // A null list, no entry with this title or a null value all give false; with duplicate
            // titles the first match wins.
            value = it.incentive_list?.firstOrNull { i -> i?.title == 20 }?.value ?: false
        }
    }
    val incentive31 = MediatorLiveData<Boolean>().apply {
        addSource(userStamp) {
            value = it.incentive_list?.firstOrNull { i -> i?.title == 31 }?.value ?: false
        }
    }
    val incentive50 = MediatorLiveData<Boolean>().apply {
        addSource(userStamp) {
            value = it.incentive_list?.firstOrNull { i -> i?.title == 50 }?.value ?: false
        }
    }
    val incentive100 = MediatorLiveData<Boolean>().apply {
        addSource(userStamp) {
            value = it.incentive_list?.firstOrNull { i -> i?.title == 100 }?.value ?: false
        }
    }
    val incentive200 = MediatorLiveData<Boolean>().apply {
        addSource(userStamp) {
            value = it.incentive_list?.firstOrNull { i -> i?.title == 200 }?.value ?: false
        }
    }
    val incentive310 = MediatorLiveData<Boolean>().apply {
        addSource(userStamp) {
            value = it.incentive_list?.firstOrNull { i -> i?.title == 310 }?.value ?: false
        }
    }
    val stampCards = MediatorLiveData<List<StampCard>>().apply {
        addSource(userStamp) {
            val data = arrayListOf<StampCard>()
            val page = it.page ?: 1
            val nowStampCount = it.now_stamp_count ?: 0
            val targetStampCount = it.target_stamp_count ?: 0
            // For page 3 with 5 of 10 stamps, cards 1–2 get 32/32, card 3 gets 5/10 and is
            // flagged, and cards 4–31 get 0/0. A page above 31 fills every card with 32/32; a page
            // below 1 leaves every card at 0/0.
            repeat(31) { day ->
                val cardDay = day + 1
                val stampNumber = when {
                    cardDay == page -> nowStampCount
                    cardDay < page -> 32
                    else -> 0
                }
                val targetNumber = when {
                    cardDay == page -> targetStampCount
                    cardDay >= page -> 0
                    else -> 32
                }
                // Only the current page's card is flagged, and only while its target exceeds its
                // stamp count.
                data.add(StampCard(cardDay, stampNumber, targetNumber, targetNumber > stampNumber && cardDay == page))
            }
            value = data
        }
    }
}
