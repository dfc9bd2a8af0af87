package app.data

import androidx.room.RoomDatabase

/** The sports store's database, as the sport home's counters query it (app.sport.motion.MotionViewModel.motionManager, TotalMileageText). */
class MotionManager(@JvmField val database: RoomDatabase)
