package app.map.data

import app.entity.MediaInfoBean

/** The photos of one month (the album's grid by month, ListContentBuilder 0), newest first. */
data class PhotoGroup(val year: Int, val month: Int, val photos: ArrayList<MediaInfoBean>)
