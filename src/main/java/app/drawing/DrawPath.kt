package app.drawing

import android.graphics.Paint
import android.graphics.Path

/**
 * 绘图路径数据类
 *
 * @property path 绘制路径对象
 * @property paint 画笔样式对象，包含颜色、宽度、填充模式等绘制参数
 */
data class DrawPath(
    var path: Path? = null,
    var paint: Paint? = null
)
