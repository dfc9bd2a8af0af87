package model

/** A group of tags the place search lists under its name (SearchContentLambda 3). */
data class TagGroup(val id: Long, val name: String, val tags: List<String>)
