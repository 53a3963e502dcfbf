package data

data class Category(val id: String, val name: String)

data class Image(val id: String, val path: String, val videoName: String, val isFavourite: Boolean)
