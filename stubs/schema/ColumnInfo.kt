// Binding: androidx.room.util.TableInfo.Column and Index, under the recovered code's made-up names; a column
// is made from its primary-key position, its origin (1: from the entity), name, type, default and not-null
// flag, the order the recovered schema check gives them.
package schema

import androidx.room.util.TableInfo

typealias ColumnInfo = TableInfo.Column

typealias IndexInfo = TableInfo.Index

/** TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom) */
fun ColumnInfo(primaryKeyPosition: Int, createdFrom: Int, name: String, type: String, defaultValue: String?, notNull: Boolean): TableInfo.Column =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
