// Stand-in for the Repro SDK's SearchProperties (io.repro.android, not served here): the properties of a tracked search.
package io.repro.android.tracking

class SearchProperties {
    var searchString: String? = null
    var extras: Map<String, Any>? = null
}
