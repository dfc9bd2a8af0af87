/*
 * Runs a single insert (kind 0) or update (any other kind) of one MediaInfoEntity on the given
 * connection through the DAO's adapters.
 */
package app.database.migration

import Q3.a_2
import app.entity.MediaInfoEntity

class MediaUpsertAction(
    @JvmField val dao: MediaDao,
    @JvmField val entity: MediaInfoEntity,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> dao.mediaInfoInsertAdapter.r(p1 as a_2, entity)
            else -> dao.mediaInfoUpdateAdapter.U(p1 as a_2, entity)
        }
        return Unit
    }
}
