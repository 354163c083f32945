package x4

/** One row of the azkar titles: id 1 is the morning azkar, 2 the evening azkar. */
data class Item(val id: Int, val title: String)
