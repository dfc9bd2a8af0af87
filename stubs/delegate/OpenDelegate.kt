// Binding: androidx.room.RoomOpenDelegate, under the recovered code's made-up name.
package delegate

typealias OpenDelegate = androidx.room.RoomOpenDelegate
