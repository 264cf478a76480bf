/*
 * Stores and loads OCR records (files and folders), their per-page results, specs and signatures
 * through injected DAOs, and implements OcrRepository on top of them. Record reads choose a DAO
 * query from a type or a sort field and direction, then fill each record in place with its pages
 * or its child count. Writes stamp updateTime and recompute firstLetter from the name before one
 * upsert, and ID-page records are placed under a single IDFOLDER record that is created when none
 * exists. Text extraction, image saving, search, Word or PDF sharing and the legacy migration run
 * inside executeIo. reset copies the old collection and crop tables into new records and then
 * empties both tables.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.ocr.util.executeIo
import app.core.coroutine.ext.fetchRecordsByType
import bookmarks.BookmarkDbHelper
import bookmarks.BookmarkItem
import app.ocr.data.legacy.BookmarkMapper
import app.settings.ChunkUploadApi
import app.settings.HomeProfileInjector
import app.settings.LocalScanFileService
import app.settings.OcrRecordDao
import app.settings.OcrResultDao
import app.settings.ProfileService
import app.settings.RecordDao
import app.network.api.OcrRepository
import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.db.RCFileItem
import com.teldabex.tibetanlanguage.imagecount.ModelManager
import com.teldabex.tibetanlanguage.model.bean.RCFileType
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCRecordConstant
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import com.teldabex.tibetanlanguage.model.bean.RCShareBean
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.teldabex.tibetanlanguage.model.bean.RCSign
import com.teldabex.tibetanlanguage.model.bean.SpecInfo
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.google.gson.Gson
import java.io.File
import java.net.URLConnection

/**
 * All queries and writes go to the injected DAOs and services. ocrRecordDao, ocrResultDao and
 * localService are internal rather than private, so other code in the module can reach them
 * through this repository.
 */
class LocalRepositoryImpl(
    internal val ocrRecordDao: OcrRecordDao,
    internal val ocrResultDao: OcrResultDao,
    private val scanFileDao: HomeProfileInjector,
    private val specInfoDao: ProfileService,
    private val signDao: RecordDao,
    private val localScanFileService: LocalScanFileService,
    internal val localService: ChunkUploadApi
) : OcrRepository {

    /**
     * Runs puzzlePic inside executeIo with the record and this repository; lang is not passed on.
     */
    override suspend fun extractRecordText(record: RCOcrRecordBean, lang: String): String =
        executeIo { puzzlePic(record, this@LocalRepositoryImpl) }

    override suspend fun loadSpecs(): List<SpecInfo> =
        specInfoDao.getAllSpecs()

    override suspend fun loadSpecsByName(key: String): List<SpecInfo> =
        specInfoDao.findSpecs(key)

    /**
     * With no type, the sortField and sortType pair picks one of five ordered child queries for
     * parentId. Any other pair falls back to getChildren, for example createTime with DESC or an
     * unknown field name. With a type, both sort arguments are ignored and parentId becomes the
     * second argument of getByTypeAndName.
     */
    override suspend fun queryRecords(type: RCRecordType?, parentId: String, includeChildren: Boolean,sortField:String, sortType:String): List<RCOcrRecordBean> {
        val customResults: List<RCOcrRecordBean>
        if (type == null) {
            when{
                sortField == "createTime"&&sortType=="ASC"->{
                    customResults = ocrRecordDao.getAllOrderByCreateTimeAsc(parentId)
                }
                sortField == "updateTime"&&sortType=="DESC"->{
                    customResults = ocrRecordDao.getAllOrderByUpdateTimeDesc(parentId)
                }
                sortField == "updateTime"&&sortType=="ASC"->{
                    customResults = ocrRecordDao.getAllOrderByUpdateTimeAsc(parentId)
                }
                sortField == "firstLetter"&&sortType=="DESC"->{
                    customResults = ocrRecordDao.getAllOrderByFirstLetterDesc(parentId)
                }
                sortField == "firstLetter"&&sortType=="ASC"->{
                    customResults = ocrRecordDao.getAllOrderByFirstLetterAsc(parentId)
                }
                else ->{
                    customResults = ocrRecordDao.getChildren(parentId)
                }
            }
        } else {
            customResults = ocrRecordDao.getByTypeAndName(type, parentId)
        }

        // Each record is filled in place. FILE records get their pages only when includeChildren
        // is true. FOLDER and IDFOLDER records always get childSize from countChildren. Any other
        // type is returned as loaded.
        customResults.forEach { customResult ->

            when(customResult.recordType){
                RCRecordType.FILE ->{

                    if (includeChildren){
                        // This val shadows the outer list: it holds the pages of one FILE record,
                        // not records.
                        val customResults = ocrResultDao.getByRecordId(customResult.id)
                        customResult.ocrResult = customResults
                    }

                }
                RCRecordType.FOLDER , RCRecordType.IDFOLDER ->{
                    val countChildren = ocrRecordDao.countChildren(customResult.id)
                    customResult.childSize = countChildren

                }
                else -> {}
            }

        }
        return customResults
    }

    /**
     * A null type and OCR_ALL both count every FILE record. Any other type counts only the FILE
     * records of that OCR type. Folders are never counted.
     */
    override suspend fun countRecords(type: RCOcrType?): Int {
        if (type != null && type!=RCOcrType.OCR_ALL){
            return  ocrRecordDao.countByType(RCRecordType.FILE, type)
        }else{
            return  ocrRecordDao.countAll(RCRecordType.FILE)
        }
    }

    /**
     * Uses the same sort selection as queryRecords but always limits the result to FILE records of
     * the given type. createTime with DESC, or any unknown pair, falls to the unordered getByType.
     * The records come back without pages or child counts.
     */
    override suspend fun filterRecords(type: RCOcrType,sortField:String, sortType:String): List<RCOcrRecordBean> {
        val customResults: List<RCOcrRecordBean>
        when {
            sortField == "createTime"&&sortType=="ASC"->{
                customResults = ocrRecordDao.getByTypeOrderByCreateTimeAsc(type,RCRecordType.FILE)
            }
            sortField == "updateTime"&&sortType=="DESC"->{
                customResults = ocrRecordDao.getByTypeOrderByUpdateTimeDesc(type,RCRecordType.FILE)
            }
            sortField == "updateTime"&&sortType=="ASC"->{
                customResults = ocrRecordDao.getByTypeOrderByUpdateTimeAsc(type,RCRecordType.FILE)
            }
            sortField == "firstLetter"&&sortType=="DESC"->{
                customResults = ocrRecordDao.getByTypeOrderByFirstLetterDesc(type,RCRecordType.FILE)
            }
            sortField == "firstLetter"&&sortType=="ASC"->{
                customResults = ocrRecordDao.getByTypeOrderByFirstLetterAsc(type,RCRecordType.FILE)
            }
            else ->{
                customResults = ocrRecordDao.getByType( type,RCRecordType.FILE)
            }
        }

        return customResults
    }

    /**
     * A null type returns a new empty list without calling the DAO. Otherwise the lookup runs
     * inside executeIo and is copied into a mutable list.
     */
    override suspend fun listRecordsByType(type: RCOcrType?): List<RCOcrRecordBean> {
        val records = type?.let {
            executeIo {
                ocrRecordDao.getRecordsByType(it).toMutableList()
            }
        }

        return records?: mutableListOf<RCOcrRecordBean>()
    }

    /**
     * The delete path runs only when toDelete is set and no pages are given. When pages are
     * passed, toDelete has no effect and the record is saved.
     */
    override suspend fun saveRecordWithResults(record: RCOcrRecordBean, toDelete: Boolean, isParentBean: Boolean, vararg pages: RCOcrResultBean) {
        if (toDelete) {
            if (pages.isEmpty()) {
                ocrRecordDao.deleteRecords(*arrayOf(record))
                return
            }
        }

        //是证件则需要获取上一级
        if (record.isIdPageType) {
            // ID-page records always hang under one IDFOLDER record, looked up with an empty
            // second argument. The first match is reused, and a new one is upserted only when none
            // exists, so the parent row exists before the child points at it.
            var parentRecord = ocrRecordDao.getByTypeAndName(RCRecordType.IDFOLDER, "").firstOrNull()
            if (parentRecord == null) {
                parentRecord = RCOcrRecordBean(recordType = RCRecordType.IDFOLDER, createTime = System.currentTimeMillis())
                parentRecord.firstLetter = AppContextHolder.getFirstSpell(parentRecord.recordName)

                ocrRecordDao.upsert(parentRecord)
            }

            // 赋新的父节点
            record.parentId = parentRecord.id
        }

        // Only the parent-bean case sets childSize and the cover. The cover comes from the first
        // page's displayImage and is set only when the file name maps to an image MIME type. For
        // example, scan.jpg gives image/jpeg and becomes the cover, notes.txt gives text/plain and
        // is skipped, and an unknown extension gives null and is skipped.
        if (pages.isNotEmpty()){
            if (isParentBean) {
                record.childSize = pages.size
                val displayImage = pages[0].displayImage

                val displayImageFile = File(displayImage)
                val mimeType: String? = URLConnection.getFileNameMap().getContentTypeFor(displayImageFile.name)
                if (mimeType != null && mimeType.startsWith("image")){
                    record.cover = displayImage
                }
            }
            // For a parent bean, pages are numbered 0 to n-1 in argument order. Every page takes
            // the id the record holds at this point before insertAll writes the pages, which
            // happens ahead of the record's own upsert.
            pages.forEachIndexed { index, page ->
                if (isParentBean) {
                    page.sortIndex = index
                }
                page.recordId = record.id
            }
            ocrResultDao.insertAll(*pages)

            record.ocrResult=pages.toList()
        }

        // Every save that reaches this point refreshes updateTime and rebuilds firstLetter from
        // the current name, so a renamed record's sort key follows its name.
        record.updateTime=System.currentTimeMillis()
        record.firstLetter = AppContextHolder.getFirstSpell(record.recordName)
        ocrRecordDao.upsert(record)

    }

    /**
     * Applies the same IDFOLDER parenting as saveRecordWithResults, then a duplicate-name check,
     * an optional PDF rename and a stamped upsert. The same record object is changed and returned.
     */
    override suspend fun updateRecord(record: RCOcrRecordBean, isRename: Boolean): RCOcrRecordBean {
        //是证件则需要获取上一级
        if (record.isIdPageType){
            var parentRecord= ocrRecordDao.getByTypeAndName(RCRecordType.IDFOLDER, "").firstOrNull()

            if (parentRecord==null){
                parentRecord= RCOcrRecordBean(recordType = RCRecordType.IDFOLDER, createTime = System.currentTimeMillis()).also {
                    it.firstLetter = AppContextHolder.getFirstSpell(it.recordName)
                    ocrRecordDao.upsert(it)
                }
            }
            //赋新的父节点
            record.parentId=parentRecord.id
        }

        //判断重名
        val parentRecordId = if (record.isIdPageType) record.parentId else RCRecordConstant.CURRENT_PARENT_ID
        // ID pages are checked for duplicate names inside their IDFOLDER, and every other record
        // inside RCRecordConstant.CURRENT_PARENT_ID; the record's own id is passed along with the
        // name.
        val findSameName =
            ocrRecordDao.findSameName(record.recordName, record.id, parentRecordId)

        // A match throws OcrException before the record is written, with one code for FILE records
        // and another for everything else. An IDFOLDER parent created just above stays saved.
        if (findSameName.isNotEmpty()){
            val errMsgResId: Int = if (record.recordType == RCRecordType.FILE) {
                20005
            } else {
                20006
            }
            throw OcrException(errMsgResId)
        }

        // On rename, the PDF on disk is renamed to the new record name plus .pdf. pdfPath changes
        // only when renameFile returns a non-empty path; otherwise the old path is kept.
        if (isRename) {
            val pdfName = FileUtils.renameFile(record.pdfConfig.pdfPath,record.recordName+".pdf")
            if (!TextUtils.isEmpty(pdfName)){
                record.pdfConfig.pdfPath=pdfName
            }
        }
        record.updateTime=System.currentTimeMillis()
        record.firstLetter = AppContextHolder.getFirstSpell(record.recordName)
        ocrRecordDao.upsert(record)
        return record
    }

    override suspend fun loadResults(recordId: String): List<RCOcrResultBean> =
        ocrResultDao.getByRecordId(recordId)

    override suspend fun saveResults(vararg pages: RCOcrResultBean) {
        ocrResultDao.insertAll(*pages)
    }

    override suspend fun saveResultList(pages: List<RCOcrResultBean>) {
        ocrResultDao.insertAll(*pages.toTypedArray())
    }

    /**
     * Passes the given pages to ocrResultDao.deleteAll and inserts nothing.
     */
    override suspend fun replaceResults(vararg pages: RCOcrResultBean) {
        ocrResultDao.deleteAll(*pages)
    }

    /**
     * Deletes the given records first. Then, for each record that is not FILE, it deletes the
     * records getChildren returns for that id. It does not recurse into those children.
     */
    override suspend fun saveRecords(vararg records: RCOcrRecordBean) {
        ocrRecordDao.deleteRecords(*records)
        records.forEach { parentRecord ->
            if (parentRecord.recordType != RCRecordType.FILE) {
                val children = ocrRecordDao.getChildren(parentRecord.id)
                //删除所有子节点
                ocrRecordDao.deleteRecords(*children.toTypedArray())
            }
        }
    }

    override suspend fun saveSpecs(vararg specs: SpecInfo) {
        specInfoDao.saveAll(*specs)
    }

    /**
     * paths must not be empty: the first path becomes the cover. childSize is the number of
     * paths.
     */
    override suspend fun createRecord(paths: ArrayList<String>,type: RCOcrType): RCOcrRecordBean {
        // The name is built by LocalHelper from the type's des. For example, three paths give
        // childSize 3, cover paths[0] and three result rows.
        val snapshotName = LocalHelper.buildTimestampName(type.des)
        val newRecord = RCOcrRecordBean(recordName = snapshotName, ocrType = type, cover =  paths[0],childSize = paths.size, createTime = System.currentTimeMillis())
        newRecord.firstLetter = AppContextHolder.getFirstSpell(newRecord.recordName)

        ocrRecordDao.upsert(newRecord)

        // Only Image2Excel and Image2Word change the output type, to XLS and DOC; every other OCR
        // type yields TXT.
        var fileType: RCFileType =RCFileType.TXT
        when(type){
            RCOcrType.Image2Excel->{
                fileType= RCFileType.XLS
            }
            RCOcrType.Image2Word->{
                fileType= RCFileType.DOC
            }
            else ->{
                fileType= RCFileType.TXT
            }
        }


        val localOcrResults=ArrayList<RCOcrResultBean>()
        // Each path becomes one result row, inserted on its own, in list order and linked to the
        // record upserted above. The same objects are attached to the returned record.
        paths.forEach { imagePath ->
            val newOcrResult=RCOcrResultBean(ocrType = type, originalFile = imagePath , recordId = newRecord.id, fileType = fileType).also {
                ocrResultDao.insertAll(it)
                localOcrResults.add(it)
            }
        }
        newRecord.ocrResult = localOcrResults
        return newRecord
    }

    /**
     * A non-empty listIds wins over both id and isLite and loads exactly those pages. With an
     * empty list, isLite picks getRecordsByRecordId instead of getByRecordId. The record is loaded
     * first and the pages are then attached to it.
     */
    override suspend fun getRecordById(id: String,isLite:Boolean, listIds: List<String>): RCOcrRecordBean {
        return executeIo {
            val findByIdAndType = ocrRecordDao.getById(id)

            val customResults = if (listIds.isEmpty()){
                if (isLite){
                    ocrResultDao.getRecordsByRecordId(id)
                }else{
                    ocrResultDao.getByRecordId(id)
                }
            }else{
                ocrResultDao.getByIds(listIds)
            }
            findByIdAndType.ocrResult=customResults

            findByIdAndType
        }
    }

    override suspend fun applyResult(
        page: RCOcrResultBean,
        isCreateTxt: Boolean
    ): RCOcrRecordBean {
        // Passes the page, this repository and isCreateTxt to saveImage inside executeIo and
        // returns the record it produces.
        return executeIo {
            saveImage(page, this@LocalRepositoryImpl, isCreateTxt)
        }
    }

    override suspend fun deleteRecord(id: Int) {
        // deleteById takes the id as text, so the Int is turned into its decimal string.
        ocrRecordDao.deleteById(id.toString())
    }

    override suspend fun searchRecords(key: String, token: String): List<RCOcrRecordBean> {
        // An empty key returns a new empty list without searching; a key of spaces is not empty
        // and still searches.
        if (key.isEmpty()){
            return mutableListOf<RCOcrRecordBean>()
        }
        return  executeIo{
               // The extension in SearchRecord.kt (the parent folder id first), not this method.
               searchRecord(token, key)
        }
    }

    override suspend fun createShare(
        cropFile: String,
        shareType: RCShareType,
        name: String,
        extension: String
    ): RCShareBean {
        // The exact extension string picks the format: .doc and .pdf are converted inside
        // executeIo, and the path each converter returns is shared. Anything else, including .DOC
        // or doc without the dot, takes the plain-text branch.
        if (extension==".doc"){
            val newFileName= FileUtils.getShareFileName(extension, cropFile)
            Log.v("ocrResult","shareType:${shareType}  name:${name}")
            val newFile= executeIo {  txtToWord(name, newFileName)}
            return RCShareBean(shareType,newFile)
        }else if (extension==".pdf"){
            val newFileName= FileUtils.getShareFileName(extension, cropFile)

            val newFile= executeIo {  txtToPDF(name, newFileName)}
            return RCShareBean(shareType,newFile)
        }else{
            // name is the text that gets written. With append false, any file already at that
            // share path is overwritten. This branch runs in the caller's context, not inside
            // executeIo.
            val newFileName= FileUtils.getShareFileName(".txt", cropFile)
            val file = File(newFileName)
            FileUtils.write(file, name, false)
            return RCShareBean(shareType,newFileName)
        }
    }

    override suspend fun saveSign(record: RCSign) {
        signDao.save(record)
    }

    override suspend fun deleteSign(record: RCSign) {
        signDao.delete(record)
    }

    override suspend fun loadSigns(): List<RCSign> =
        signDao.getAllSigns()

    override suspend fun fetchSpecFields(imageFile: String, spec: SpecInfo): LinkedHashMap<String, String> {
        return localService.makeIdPhotos(imageFile,spec)
    }

    override suspend fun matchModelResult(
        lang: String,
        page: RCOcrResultBean,
        model: ModelManager.ModelBean
    ): Pair<String, String> {
        return localService.imageCount(lang, page, model)
    }

    // 将旧版 collection / crop 表中的数据迁移为新的记录
    override suspend fun reset() {
        // The migration runs in three phases: read every collection row, read every crop row, then
        // rebuild folder and file records and save them. An exception from any save ends the block
        // before the DELETE statements at the end run.
        executeIo {
            val context: Application = AppContextHolder.getContext()
            val dbHelper: BookmarkDbHelper = BookmarkDbHelper.newInstance(context)
            val db: SQLiteDatabase = dbHelper.getWritableDatabase()
            val cursor: Cursor = db.rawQuery("SELECT * FROM collection", null)
            val list = ArrayList<RCFileItem>()
            // Each collection row becomes one RCFileItem. Text columns that read as null become
            // empty strings, so later checks test for empty rather than null.
            while (cursor.moveToNext()) {
                val recordName: String = cursor.getString(cursor.getColumnIndex("record_name")) ?: ""
                val realRecordName: String  = cursor.getString(cursor.getColumnIndex("record_real_name")) ?: ""
                val expression: String  = cursor.getString(cursor.getColumnIndex("expressions")) ?: ""
                val isNew : String  = cursor.getString(cursor.getColumnIndex("is_new")) ?: ""
                val txtPath : String = cursor.getString(cursor.getColumnIndex("txt_path")) ?: ""
                val xlsPath : String = cursor.getString(cursor.getColumnIndex("xls_path")) ?: ""
                val pdfPath : String = cursor.getString(cursor.getColumnIndex("PDF_path")) ?: ""
                val ocrType : String = cursor.getString(cursor.getColumnIndex("ocr_type")) ?: ""
                val readName : String = cursor.getString(cursor.getColumnIndex("read_name")) ?: ""
                val filePath : String = cursor.getString(cursor.getColumnIndex("file_path")) ?: ""
                val readTime = cursor.getLong(cursor.getColumnIndex("read_time"))
                val readSize = cursor.getLong(cursor.getColumnIndex("read_size"))
                val id = cursor.getInt(cursor.getColumnIndex("id"))
                val isUpload : String = cursor.getString(cursor.getColumnIndex("is_upload")) ?: ""
                val fileTag : String= cursor.getString(cursor.getColumnIndex("file_tag")) ?: ""
                val parentId : String = cursor.getString(cursor.getColumnIndex("parent_id")) ?: ""
                val recordText : String = cursor.getString(cursor.getColumnIndex("record_txt")) ?: ""

                val item = RCFileItem()

                // record_name holds Base64 text that is decoded as UTF-8; an empty column gives an
                // empty name.
                if (!TextUtils.isEmpty(recordName)){
                    val originalText = String(
                        Base64.decode(recordName.toByteArray(Charsets.UTF_8), Base64.DEFAULT),
                        Charsets.UTF_8)
                    item.recordname = originalText
                }else{
                    item.recordname=""
                }

                // When the row has no real name, the decoded record_name is used instead. If
                // file_path is also set, that name is written into record_real_name for every
                // collection row with the same path, through a second helper instance. If both
                // names are empty, the empty real name is kept.
                if (TextUtils.isEmpty(realRecordName)){
                    if (!TextUtils.isEmpty(recordName)){
                        val originalText = String(
                            Base64.decode(recordName.toByteArray(Charsets.UTF_8), Base64.DEFAULT),
                            Charsets.UTF_8)
                        var sql: String? = null

                       if (!TextUtils.isEmpty(filePath)&&!TextUtils.isEmpty(originalText)){
                           sql = "UPDATE collection SET record_real_name = ? WHERE file_path = ?"
                       }

                        // 连接到SQLite数据库
                        val context: Application = AppContextHolder.getContext()
                        val dbHelper: BookmarkDbHelper = BookmarkDbHelper.newInstance(context)
                        val db: SQLiteDatabase = dbHelper.getWritableDatabase()
                        sql?.let { db.execSQL(it, arrayOf(originalText, filePath)) }

                        item.recordRealname=originalText
                    }else{
                        item.recordRealname=realRecordName
                    }
                }else{
                    item.recordRealname=realRecordName
                }

                // Most remaining fields go through BookmarkMapper.decodeField. file_path and
                // parent_id are copied unchanged, so the parent matching below compares raw
                // strings.
                item.recordExpression= BookmarkMapper.decodeField(expression)
                item.isNew = BookmarkMapper.decodeField(isNew)
                item.txtPath = BookmarkMapper.decodeField(txtPath)
                item.xlsPath = BookmarkMapper.decodeField(xlsPath)
                item.pdfPath = BookmarkMapper.decodeField(pdfPath)
                item.ocrType = BookmarkMapper.decodeField(ocrType)

                // read_name may or may not be Base64. If decoding throws or yields an empty
                // string, the raw value is kept as the file name.
                try {
                    // 先解码 Base64
                    val originalText = String(
                        Base64.decode(readName.toByteArray(Charsets.UTF_8), Base64.DEFAULT),
                        Charsets.UTF_8)
                    if (TextUtils.isEmpty(originalText)) {
                        // 如果解码为空，则保留原样
                        item.fileName=readName
                    } else {
                        item.fileName = originalText
                    }
                } catch (e: Exception) {
                    // 出错则可能该字段本来就不是 Base64，直接忽略异常
                    item.fileName=readName
                }

                item.time = readTime
                item.size = readSize
                item.id = id
                item.isUpload = BookmarkMapper.decodeField(isUpload)
                item.fileTag = BookmarkMapper.decodeField(fileTag)
                item.filePath = filePath
                item.parentId = parentId
                item.recordTxtPath = BookmarkMapper.decodeField(recordText)

                Log.v("itemRain","cursorToBean  :"+Gson().toJson(item))
                list.add(item)
            }
            cursor.close()

            // Each crop row becomes a BookmarkItem with decoded title, path and url; the row id
            // becomes sortOrder and father_id becomes index. This list is passed to
            // BookmarkMapper.toRecord for every file that is converted.
            val cursorCrop: Cursor = db.rawQuery("SELECT * FROM crop", null)
            val cropMapList = ArrayList<BookmarkItem>()
            while (cursorCrop.moveToNext()) {
                val title: String = cursorCrop.getString(cursorCrop.getColumnIndex("crop_name")) ?: ""
                val path: String = cursorCrop.getString(cursorCrop.getColumnIndex("init_path")) ?: ""
                val postPath : String = cursorCrop.getString(cursorCrop.getColumnIndex("alter_path")) ?: ""
                val firstContent : String = cursorCrop.getString(cursorCrop.getColumnIndex("left_toppoint")) ?: ""
                val secondContent : String = cursorCrop.getString(cursorCrop.getColumnIndex("left_bottompoint")) ?: ""
                val thirdContent : String = cursorCrop.getString(cursorCrop.getColumnIndex("right_toppoint")) ?: ""
                val fourthContent : String = cursorCrop.getString(cursorCrop.getColumnIndex("right_bottompoint")) ?: ""
                cursorCrop.getLong(cursorCrop.getColumnIndex("read_time"))
                var id = cursorCrop.getInt(cursorCrop.getColumnIndex("id"))
                val fatherId = cursorCrop.getInt(cursorCrop.getColumnIndex("father_id"))

                val item = BookmarkItem()
                item.title = BookmarkMapper.decodeField(title)
                item.path = BookmarkMapper.decodeField(path)
                item.url = BookmarkMapper.decodeField(postPath)
                BookmarkMapper.decodeField(firstContent)
                BookmarkMapper.decodeField(secondContent)
                BookmarkMapper.decodeField(thirdContent)
                BookmarkMapper.decodeField(fourthContent)
                item.sortOrder = id
                item.index = fatherId

                cropMapList.add(item)
            }
            cursorCrop.close()

            val fileItems: ArrayList<RCFileItem> = ArrayList<RCFileItem>()
            for (element in list) {
                // Only rows whose decoded ocrType is exactly DB_FOLDER become folders.
                if (element.ocrType == "DB_FOLDER") {
                    fileItems.add(element)
                }
            }

            val rcOcrRecordBeans = ArrayList<RCOcrRecordBean>()
            // Each folder record is added to the list before its children, so the save loop writes
            // the parent first. A child is any row whose raw parent_id equals the folder row's id
            // as text, for example parent_id "7" under id 7. It is re-parented to the new folder's
            // id.
            for (fileItem in fileItems) {
                val rcOcrRecordBean = RCOcrRecordBean(
                    recordName = fileItem.recordRealname,
                    updateTime = fileItem.time,
                    recordType = RCRecordType.FOLDER
                )

                rcOcrRecordBeans.add(rcOcrRecordBean)

                val rcFileItemList = ArrayList<RCFileItem>()
                for (element in list) {
                    if (element.parentId == fileItem.id.toString()) {
                        rcFileItemList.add(element)
                    }
                }

                for (rcFileItem in rcFileItemList) {
                    BookmarkMapper.toRecord(rcFileItem, cropMapList).let {
                        val saveRecordBean = it
                        saveRecordBean.parentId=rcOcrRecordBean.id
                        rcOcrRecordBeans.add(saveRecordBean)
                    }
                }
            }

            // Non-folder rows whose parent_id is "null", empty or "-1" are converted as top-level
            // files. A non-folder row whose parent_id names no DB_FOLDER row is in neither group
            // and is not converted.
            val fileItems2: ArrayList<RCFileItem> = ArrayList<RCFileItem>()
            for (element in list) {
                if (element.ocrType != "DB_FOLDER" && (element.parentId == "null" || TextUtils.isEmpty(
                        element.parentId
                    )
                            || element.parentId == "-1")
                ) {
                    fileItems2.add(element)
                }
            }

            for (rcFileItem in fileItems2) {
                rcOcrRecordBeans.add(BookmarkMapper.toRecord(rcFileItem, cropMapList))
            }
            // Folders are saved through updateRecord, so a duplicate folder name throws
            // OcrException out of reset. For files, a page with an empty originalFile falls back
            // to cropFile, pages still lacking one are dropped, and a file left with no pages is
            // not saved.
            rcOcrRecordBeans.forEach {
                if (it.recordType== RCRecordType.FOLDER) {
                    updateRecord(it)
                } else {
                    val recordOcrResult = ArrayList(it.ocrResult)
                    val verifyOcrResult = ArrayList<RCOcrResultBean>()
                    recordOcrResult.forEach {
                        if (TextUtils.isEmpty(it.originalFile)){
                            it.originalFile = it.cropFile
                        }
                        if (TextUtils.isEmpty(it.originalFile)) {
                            verifyOcrResult.add(it)
                        }
                    }
                    for (ocrResult in verifyOcrResult) {
                        recordOcrResult.remove(ocrResult)
                    }
                    it.ocrResult = recordOcrResult
                    if (recordOcrResult.isNotEmpty()){
                        // toDelete is true, but with a non-empty page list saveRecordWithResults
                        // still upserts. isParentBean makes it number the pages and pick the
                        // cover.
                        saveRecordWithResults(it, true, true, *it.ocrResult.toTypedArray())
                    }
                }
            }
            //清空数据库
            db.execSQL("DELETE FROM collection")
            // Once both tables are emptied, a later reset call reads no rows and saves no records.
            db.execSQL("DELETE FROM crop")
        }
    }
}
