/*
 * Room access to ad configurations; BindUserUtils.updateAdStatus looks each id up with
 * getAdStatus(id), then inserts or updates it.
 */
package com.calvemex.libcommon.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.calvemex.libbase.base.net.AdConfigDTO

/**
 * The ad configurations and their local show counters (table AdConfigDTO).
 */
@Dao
interface AdStatusDao {

    /**
     * The default conflict strategy aborts, so inserting an id already stored throws.
     */
    @Insert
    fun insert(adConfigDTO: AdConfigDTO): Long

    @Insert
    fun insert(adConfigDTO: List<AdConfigDTO>)

    @Update
    fun update(adConfigDTOList: AdConfigDTO)

    @Query("select * from  AdConfigDTO where id=:id")
    fun getAdStatus(id: String): AdConfigDTO?

    @Query("select * from  AdConfigDTO")
    fun getAdStatus(): List<AdConfigDTO>
}
