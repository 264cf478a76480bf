package com.teldabex.tibetanlanguage.model.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/** 保存的签名图，存于 t_class。 */
@Entity(tableName = "t_class")
data class RCSign(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var path: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var createTime: Long = System.currentTimeMillis(),
)
