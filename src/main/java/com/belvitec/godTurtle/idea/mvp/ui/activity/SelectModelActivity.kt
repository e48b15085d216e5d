/*
 * Lets the user choose between per-app and global proxy mode and pick which installed apps are
 * proxied, keeping the choice in LitePal AppsLite rows and DataStore flags. On start it shows
 * selected rows (isSelect=1) in a two-row horizontal grid and all rows in a vertical list. It then
 * scans installed apps, encrypts the scan JSON and hands it to the presenter, whose answer arrives
 * in showPackage to tag game packages and delete blocked ones. Each click handler writes to the
 * database first, then re-queries and pushes fresh lists into the adapters, so a handler reads
 * positions against a list queried the same way the adapter's was. A text filter narrows the full
 * list, and while it is active isSearching tells click handlers to index filteredApps instead of
 * allApps.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.github.shadowsocks.preference.DataStore
import com.jess.arms.di.component.AppComponent
import com.tapadoo.alerter.Alerter
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.sync.AppsChangedEvent
import com.belvitec.godTurtle.idea.app.utils.AppConstants
import com.belvitec.godTurtle.idea.app.utils.AppPrefs
import com.belvitec.godTurtle.idea.app.utils.AppScanner
import com.belvitec.godTurtle.idea.app.utils.XorHexCipher
import com.belvitec.godTurtle.idea.di.SelectModelComponent
import com.belvitec.godTurtle.idea.di.factory.SelectModelPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.PackageView
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite
import com.belvitec.godTurtle.idea.mvp.model.entity.Package3Bean
import com.belvitec.godTurtle.idea.mvp.presenter.SelectModelPresenter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.ModelAppAdapter
import com.belvitec.godTurtle.idea.mvp.ui.adapter.ModelFindAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_select_model.*
import org.json.JSONObject
import org.litepal.LitePal

/**
 * @desc 选择模式
 */
class SelectModelActivity : BaseActivity<SelectModelPresenter>(), PackageView {

    private var modelAppAdapter: ModelAppAdapter? = null // 已加速列表
    private var findAdapter: ModelFindAdapter? = null    // 全部应用
    private var isSearching: Boolean = false            // 是否正在搜索
    /**
     * Estimated pixel offset, rebuilt on each scroll from mScrollRatio plus dx, then corrected at
     * either end.
     */
    private var mOffsetProgress = 0.0f                  // 进度条距离当前位移的距离
    /**
     * 0 means "not yet derived", and scrollListener then recomputes it from the real offset
     * instead of carrying it forward.
     */
    private var mScrollRatio = 0f                       // 横向滚动比例
    private var maxScroll = 0                          // recyclerview最大的滚动距离
    /**
     * Spinner entries. The selection listener compares against the first string literally, so
     * changing it here alone would send every choice down the global-mode branch.
     */
    private var rules = arrayOf("应用模式", "全局模式")

    /**
     * Full list in appType-descending order. findAdapter shows it when not searching, so click
     * positions index it, and it is reassigned from a fresh query after every write.
     */
    private var allApps: MutableList<AppsLite> = mutableListOf()//所有应用集合
    /**
     * Passed as-is to AppScanner.scanAppsObservable. Nothing in this class adds entries to it or
     * to exclude.
     */
    private var include: MutableList<String> = java.util.ArrayList()

    private var exclude: MutableList<String> = java.util.ArrayList()

    /**
     * Held so onDestroy can cancel the scan before its callback reaches the presenter.
     */
    private var scanDisposable: Disposable? = null


    /**
     * Returns the single AppFilter instance that searchWatcher drives.
     */
    fun getFilter(): Filter {
        return appFilter
    }

    fun closeActivity() {
        finish()
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_model
    }

    /**
     * Builds both lists from the database before the scan finishes, so the screen shows last-known
     * rows while loadApps runs. showPackage later replaces the full list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Per-app proxying is switched on here regardless of mode, and initSpinner then settles
        // globalMode and bypass.
        DataStore.proxyApps = true
        val findList = LitePal.where("isSelect=?", "1").find(AppsLite::class.java)
        if (findList.size == 0) {
            select_model_02.visibility = View.GONE
        }
        // Two rows laid out horizontally. scrollListener turns this list's horizontal offset into
        // progressIndicator.
        changyong_recyclerview.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        modelAppAdapter = ModelAppAdapter(R.layout.item_modelapp, findList)
        changyong_recyclerview!!.adapter = modelAppAdapter
        // findAdapter gets exitApps while allApps holds a copy in the same order, so indexes line
        // up even though they are separate lists.
        val exitApps = LitePal.order("appType desc").find(AppsLite::class.java)
        allApps = exitApps.toMutableList()
        appselect_recyclerview.setHasFixedSize(true)
        //创建默认的线性LayoutManager
        appselect_recyclerview.layoutManager = LinearLayoutManager(this)
        findAdapter = ModelFindAdapter(R.layout.item_f, exitApps)
        appselect_recyclerview.adapter = findAdapter
        // The adapters must exist before this point, since showPackage calls findAdapter!!, and
        // before setupAdapterListeners attaches handlers to them.
        loadApps()
        app_search.addTextChangedListener(searchWatcher)
        setupAdapterListeners() // 设置点击事件
        initSpinner()   // 清空按钮与加速模式选择
        changyong_recyclerview.addOnScrollListener(scrollListener)


    }


    /**
     * 清空已选应用按钮与加速模式选择
     */
    private fun initSpinner() {
        // Clears every selection. Each selected row gets proxySwitch, isSelect and isDelected set
        // to "0", then both lists reload and the selected section hides. Taps are ignored while an
        // Alerter, such as the loading banner, is showing.
        shanchu_changyong.setOnClickListener {
            if (!Alerter.isShowing) {

                val allSelectList = LitePal.where("isSelect=?", "1").find(AppsLite::class.java)
                allSelectList.forEach {
                    val bean = AppsLite()
                    bean.proxySwitch = "0"
                    bean.isSelect = "0"
                    bean.isDelected = "0"
                    // The blank bean works as an update template: its assigned string fields are
                    // written to every row matching pkgName, and other columns are left untouched.
                    bean.updateAll("pkgName=?", it.pkgName)
                }
                val list = LitePal.order("appType desc").find(AppsLite::class.java)
                allApps = list.toMutableList()
                findAdapter!!.setNewData(allApps)
                modelAppAdapter!!.setNewData(null)
                select_model_02.visibility = View.GONE
            }
        }


        // rules index 1 is "全局模式". When DataStore.globalMode holds, that entry is preselected and both
        // selected-app sections are hidden.
        sp_model.setItems<String>(rules.toList())
        // Rewrites all three DataStore flags as a set. Global mode pairs bypass=true with
        // proxyApps=true, while the app-mode branch below pairs bypass=false with proxyApps=true.
        if (DataStore.globalMode) {
            DataStore.globalMode = true
            DataStore.proxyApps = true
            DataStore.bypass = true
            select_model_02.visibility = View.GONE
            select_model_04.visibility = View.GONE
            sp_model.selectedIndex = 1
        } else {
            sp_model.selectedIndex = 0
            DataStore.globalMode = false
            DataStore.proxyApps = true
            DataStore.bypass = false

            select_model_02.visibility = View.VISIBLE
            select_model_04.visibility = View.VISIBLE

            // initData hid the section when no row had isSelect=1. This check hides it when no row
            // has proxySwitch=1, and since it runs later, it decides the initial visibility.
            val list =
                LitePal.where("proxySwitch=?", "1")
                    .find(AppsLite::class.java)

            if (list.size == 0) {
                select_model_02.visibility = View.GONE
            }
        }
        // Compares the item text against the rules[0] literal. Any other item, including rules[1],
        // takes the global-mode dialog path.
        sp_model.setOnItemSelectedListener { view, position, id, item ->
            if (item == "应用模式") {
                DataStore.globalMode = false
                DataStore.proxyApps = true
                DataStore.bypass = false

                select_model_02.visibility = View.VISIBLE
                select_model_04.visibility = View.VISIBLE

                val list =
                    LitePal.where("proxySwitch=?", "1")
                        .find(AppsLite::class.java)

                if (list.size == 0) {
                    select_model_02.visibility = View.GONE
                }
                // Persists app mode under the key that AppConstants.CryptoKeys.globalModeKey()
                // returns.
                AppPrefs.putBoolean(AppConstants.CryptoKeys.globalModeKey(), false)
            } else {

                // Global mode needs confirmation. The dialog built from dialog_clevel is
                // non-cancelable, so back and outside taps don't dismiss it, and its confirm
                // button receives the shown dialog through ModelConfirmListener.
                val db = AlertDialog.Builder(
                    this@SelectModelActivity
                    , R.style.MyDialog
                )
                db.setCancelable(false)
                val view = LayoutInflater.from(this@SelectModelActivity)
                    .inflate(R.layout.dialog_clevel, null)
                db.setView(view)
                val showDialog = db.show()
                val clevel = view.findViewById<TextView>(R.id.confirm)!!
                // Confirming switches to global mode (ModelConfirmListener).
                clevel.setOnClickListener(ModelConfirmListener(ModelCallback(this@SelectModelActivity), showDialog))

                // The preference is written true as soon as the dialog shows, before the confirm
                // button is pressed.
                AppPrefs.putBoolean(AppConstants.CryptoKeys.globalModeKey(), true)
            }
        }
    }

    /**
     * Attaches the four list handlers. Each handler re-queries rows and indexes the fresh list
     * with the adapter position, which relies on the adapter holding rows from the same query in
     * the same order.
     */
    private fun setupAdapterListeners() {
        modelAppAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (!Alerter.isShowing) {

                // Selected rows that are also proxied. When this is non-empty, its first row fixes
                // which appType may be toggled.
                val list =
                    LitePal.where("isSelect=? and proxySwitch=?", "1", "1")
                        .find(AppsLite::class.java)


                val slevel =
                    LitePal.where("isSelect=?", "1")
                        .find(AppsLite::class.java)

                // With no proxied selection yet, any selected row may be toggled.
                if (list.size == 0) {
                    val findList =
                        LitePal.where("isSelect=?", "1")
                            .find(AppsLite::class.java)

                    val bean = AppsLite()
                    // Flips proxySwitch: "0" becomes "1", and any other value becomes "0".
                    if (findList[position].proxySwitch == "0") {
                        bean.proxySwitch = "1"
                    } else {
                        bean.proxySwitch = "0"
                    }
                    bean.updateAll("pkgName=?", findList[position].pkgName)
                    val list = LitePal.order("appType desc").find(AppsLite::class.java)
                    allApps = list.toMutableList()
                    val findType =
                        LitePal.where("isSelect=?", "1")
                            .find(AppsLite::class.java)

                    findAdapter!!.setNewData(list)
                    modelAppAdapter!!.setNewData(findType)
                    if (findType.size == 0) {
                        select_model_02.visibility = View.GONE

                    } else {
                        select_model_02.visibility = View.VISIBLE
                    }
                } else {
                    // Mixing rule: if list.first() has appType 2 (a game tagged in showPackage)
                    // and the tapped selected row has another appType, only the message is shown
                    // and nothing is written.
                    if (list.first().appType != slevel[position].appType) {
                        showMessage("游戏和应用不能混合选择加速")
                    } else {
                        val findList =
                            LitePal.where("isSelect=?", "1")
                                .find(AppsLite::class.java)

                        val bean = AppsLite()
                        if (findList[position].proxySwitch == "0") {
                            bean.proxySwitch = "1"
                        } else {
                            bean.proxySwitch = "0"
                        }
                        bean.updateAll("pkgName=?", findList[position].pkgName)
                        val list = LitePal.order("appType desc").find(AppsLite::class.java)
                        allApps = list.toMutableList()
                        val findType =
                            LitePal.where("isSelect=?", "1")
                                .find(AppsLite::class.java)

                        findAdapter!!.setNewData(list)
                        modelAppAdapter!!.setNewData(findType)
                        if (findType.size == 0) {
                            select_model_02.visibility = View.GONE

                        } else {
                            select_model_02.visibility = View.VISIBLE
                        }
                    }
                }


            }
        }
        // A long press flips isDelected on the pressed selected row and reloads only the selected
        // list; findAdapter is not reloaded.
        modelAppAdapter!!.setOnItemLongClickListener { adapter, view, position ->
            if (!Alerter.isShowing) {

                val findFirst =
                    LitePal.where("isSelect=?", "1")
                        .find(AppsLite::class.java)

                val bean = AppsLite()

                if (findFirst[position].isDelected == "0") {
                    bean.isDelected = "1"
                } else {
                    bean.isDelected = "0"
                }
                bean.updateAll("pkgName=?", findFirst[position].pkgName)
                val findType =
                    LitePal.where("isSelect=?", "1")
                        .find(AppsLite::class.java)

                modelAppAdapter!!.setNewData(findType)
                if (findType.size == 0) {
                    select_model_02.visibility = View.GONE
                } else {
                    select_model_02.visibility = View.VISIBLE
                }
            }
            // Returning true marks the long press as handled by this listener.
            return@setOnItemLongClickListener true
        } //长按事件
        // A child-view click removes the row from the selection by resetting the same three flags
        // the clear button resets, then reloads both lists.
        modelAppAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (!Alerter.isShowing) {
                val findList =
                    LitePal.where("isSelect=?","1")
                        .find(AppsLite::class.java)

                val bean = AppsLite()
                bean.proxySwitch = "0"
                bean.isSelect = "0"
                bean.isDelected = "0"
                bean.updateAll("pkgName=?", findList[position].pkgName)
                val list = LitePal.order("appType desc").find(AppsLite::class.java)
                val findType =
                    LitePal.where("isSelect=?", "1")
                        .find(AppsLite::class.java)

                modelAppAdapter!!.setNewData(findType)
                findAdapter!!.setNewData(list)
                if (findType.size == 0) {
                    select_model_02.visibility = View.GONE

                } else {
                    select_model_02.visibility = View.VISIBLE
                }
            }
        } //删除事件
        // Adds or toggles an app from the full list. This is allowed when there are no selected
        // rows, when there are no proxied rows, or when the tapped row's appType equals that of
        // the first proxied row. Otherwise the mixing message is shown.
        findAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (!Alerter.isShowing) {
                //  findList 为数据库中选中的应用  list 为数据库中开启加速的应用
                val findList =
                    LitePal.where("isSelect=?", "1")
                        .find(AppsLite::class.java)

                val list =
                    LitePal.where("proxySwitch=?", "1")
                        .find(AppsLite::class.java)

                if (findList.size == 0) {
                    //可以使用
                    val pn = if (isSearching) filteredApps[position].pkgName else allApps[position].pkgName

                    val proxySwitch = if (isSearching) filteredApps[position].proxySwitch else allApps[position].proxySwitch
                    // This is cleared before app_search.setText("") below. Outside global mode,
                    // that call also queues an empty-text filter pass that later resets
                    // isSearching and filteredApps, shows select_model_02 and sets findAdapter to
                    // allApps.
                    isSearching = false
                    val bean = AppsLite()
                    if (proxySwitch == "0") {
                        bean.proxySwitch = "1"
                    } else {
                        bean.proxySwitch = "0"
                    }
                    // A tap in the full list always sets isSelect to "1" while proxySwitch flips,
                    // so tapping an app that is already selected and proxied leaves it selected
                    // but unproxied.
                    bean.isSelect = "1"
                    bean.updateAll("pkgName=?", pn)
                    val findAll =
                        LitePal.order("appType desc").find(AppsLite::class.java)
                    allApps = findAll.toMutableList()
                    app_search.setText("")
                    findAdapter!!.setNewData(allApps)
                    val findIsSelect =
                        LitePal.where("isSelect=?", "1")
                            .find(AppsLite::class.java)
                    modelAppAdapter!!.setNewData(findIsSelect)
                    if (findIsSelect.size == 0) {
                        select_model_02.visibility = View.GONE
                    } else {
                        select_model_02.visibility = View.VISIBLE
                    }
                } else {
                    if (list.size == 0) {
                        //可以使用
                        val pn = if (isSearching) filteredApps[position].pkgName else allApps[position].pkgName

                        val proxySwitch = if (isSearching) filteredApps[position].proxySwitch else allApps[position].proxySwitch
                        isSearching = false
                        val bean = AppsLite()
                        if (proxySwitch == "0") {
                            bean.proxySwitch = "1"
                        } else {
                            bean.proxySwitch = "0"
                        }
                        bean.isSelect = "1"
                        bean.updateAll("pkgName=?", pn)
                        val findAll =
                            LitePal.order("appType desc").find(AppsLite::class.java)
                        allApps = findAll.toMutableList()
                        app_search.setText("")
                        findAdapter!!.setNewData(allApps)
                        val findIsSelect =
                            LitePal.where("isSelect=?", "1")
                                .find(AppsLite::class.java)
                        modelAppAdapter!!.setNewData(findIsSelect)
                        if (findIsSelect.size == 0) {
                            select_model_02.visibility = View.GONE
                        } else {
                            select_model_02.visibility = View.VISIBLE
                        }
                    } else {
                        // Same appType check as the no-search branch below, but the row is read
                        // from filteredApps because the position refers to the filtered list.
                        if (isSearching) {
                            if (list.first().appType == filteredApps[position].appType) {
                                //可以使用
                                // 搜索时的位置对应过滤后的列表，按过滤列表取应用，然后清空搜索
                                isSearching = false
                                val pn = filteredApps[position].pkgName

                                val proxySwitch = filteredApps[position].proxySwitch
                                val bean = AppsLite()
                                if (proxySwitch == "0") {
                                    bean.proxySwitch = "1"
                                } else {
                                    bean.proxySwitch = "0"
                                }
                                bean.isSelect = "1"
                                bean.updateAll("pkgName=?", pn)
                                val findAll =
                                    LitePal.order("appType desc").find(AppsLite::class.java)
                                allApps = findAll.toMutableList()
                                app_search.setText("")
                                findAdapter!!.setNewData(allApps)
                                val findIsSelect =
                                    LitePal.where("isSelect=?", "1")
                                        .find(AppsLite::class.java)
                                modelAppAdapter!!.setNewData(findIsSelect)
                                if (findIsSelect.size == 0) {
                                    select_model_02.visibility = View.GONE
                                } else {
                                    select_model_02.visibility = View.VISIBLE
                                }
                            } else {
                                showMessage("游戏和应用不能混合选择加速")
                            }
                        } else {
                            // No search is active here, so app_search is not cleared.
                            if (list.first().appType == allApps[position].appType) {
                                //可以使用
                                val pn = allApps[position].pkgName

                                val proxySwitch = allApps[position].proxySwitch
                                val bean = AppsLite()
                                if (proxySwitch == "0") {
                                    bean.proxySwitch = "1"
                                } else {
                                    bean.proxySwitch = "0"
                                }
                                bean.isSelect = "1"
                                bean.updateAll("pkgName=?", pn)
                                val findAll =
                                    LitePal.order("appType desc").find(AppsLite::class.java)
                                allApps = findAll.toMutableList()
                                findAdapter!!.setNewData(allApps)
                                val findIsSelect =
                                    LitePal.where("isSelect=?", "1")
                                        .find(AppsLite::class.java)
                                modelAppAdapter!!.setNewData(findIsSelect)
                                if (findIsSelect.size == 0) {
                                    select_model_02.visibility = View.GONE
                                } else {
                                    select_model_02.visibility = View.VISIBLE
                                }
                            } else {
                                showMessage("游戏和应用不能混合选择加速")
                            }
                        }
                    }
                }
            }
        }

        // Posted once while listeners are being set up, not once per click.
        AppsChangedEvent().post()
    }


    /**
     * Drives progressIndicator from the horizontal scroll of the selected list. maxScroll is range
     * minus extent. The ratio is derived from the real offset only while it is 0 and is otherwise
     * carried forward with dx.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val mCurrentScrollX = changyong_recyclerview.computeHorizontalScrollOffset()
            val computeHorizontalScrollRange = changyong_recyclerview.computeHorizontalScrollRange()
            val computeHorizontalScrollExtent = changyong_recyclerview.computeHorizontalScrollExtent()
            maxScroll = computeHorizontalScrollRange - computeHorizontalScrollExtent


            if (0f == mScrollRatio) {
                // Example: range 1000 and extent 400 give maxScroll 600. At offset 150 the ratio
                // starts at 0.25, so with dx 10 mOffsetProgress is 160 and the ratio becomes about
                // 0.267.
                mScrollRatio = mCurrentScrollX * 1.0f / maxScroll
            }
            mOffsetProgress = mScrollRatio * maxScroll + dx

            // At either end the carried estimate is replaced by the exact offset, which drops any
            // drift built up from dx. A ratio reset to 0 here also forces re-derivation on the
            // next scroll.
            if (mCurrentScrollX == 0) {
                mOffsetProgress = 0.0f
            }
            if (mCurrentScrollX == maxScroll) {
                mOffsetProgress = mCurrentScrollX.toFloat()
            }
            mScrollRatio = mOffsetProgress / maxScroll


            progressIndicator.max = maxScroll
            // A fixed maxScroll/8 is added. In the example above, progress is 160 + 75 = 235 of
            // 600, and it is 75 at offset 0.
            progressIndicator.progress = mOffsetProgress.toInt() + maxScroll / 8

        }
    }

    /**
     * Shows an endless loading banner that cannot be dismissed, and showPackage hides it. While it
     * shows, the list handlers and the clear button ignore taps because they check
     * Alerter.isShowing.
     */
    @UiThread
    private fun loadApps() {
        Alerter.create(this)
            .setBackgroundColorRes(R.color.default_color)
            .setText("正在加载应用")
            .enableProgress(true)
            .enableInfiniteDuration(true)
            .setDismissable(false)
            .show()

        // The scan runs on the io scheduler and its result is delivered on the main thread, where
        // views and the presenter are touched.
        scanDisposable = AppScanner.scanAppsObservable(this, include, exclude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<JSONObject> {
                override fun accept(jsonObject: JSONObject) {
                    Log.d("新的加载方式", jsonObject.toString())
                    // The scan JSON is encrypted to hex by XorHexCipher under
                    // AppConstants.CryptoKeys.encryptKey before going to the presenter, whose
                    // answer arrives in showPackage.
                    val dataParam = XorHexCipher
                        .encryptHex(
                            AppConstants.CryptoKeys.encryptKey,
                            jsonObject.toString()
                        )
                    if (presenter != null)
                        presenter!!.loadPackages(dataParam)
                }
            })
    }

    private val searchWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
                s: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
        ) {
        }

        override fun onTextChanged(
                s: CharSequence,
                i: Int, i1: Int, i2: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            // Typing filters only while DataStore.globalMode is false. Otherwise the list stays unchanged.
            if (!DataStore.globalMode) {
                getFilter().filter(app_search.text.toString())
            }
        }
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread.
     */
    private inner class AppFilter : Filter() {
        override fun performFiltering(seq: CharSequence): FilterResults {
            val results = FilterResults()
            val text = seq.toString()
            // Reads the current allApps reference. For empty text it returns that same list, not a
            // copy.
            val apps: MutableList<AppsLite> = allApps
            val filtered: List<AppsLite>
            filtered = if (text.isEmpty()) {
                apps
            } else {
                // Matches appName and pkgName ignoring case, and uid as plain digits, so "10"
                // matches uid 10123.
                apps.filter {
                    (it.appName.contains(text, true) ||
                            it.pkgName.contains(text, true) ||
                            it.uid.toString().contains(text))
                }
            }
            results.count = filtered.count()
            results.values = filtered
            return results
        }

        override fun publishResults(
                seq: CharSequence,
                results: FilterResults
        ) {
            val length = seq.length
            // Non-empty text hides the selected section and switches click handlers to
            // filteredApps. Empty text shows the section again and switches them back to allApps.
            isSearching = if (length > 0) {
                select_model_02.visibility = View.GONE
                true
            } else {
                select_model_02.visibility = View.VISIBLE
                false
            }
            // performFiltering stores either allApps or the list returned by Kotlin's filter, so
            // the value read here is one of those two lists.
            filteredApps = results.values as MutableList<AppsLite>
            findAdapter!!.setNewData(filteredApps)
        }
    }

    /**
     * Starts as the initial empty allApps list and is replaced by each publishResults.
     */
    private var filteredApps: MutableList<AppsLite> = allApps
    /**
     * One instance is reused for every search through getFilter.
     */
    private val appFilter = AppFilter()

    /**
     * Builds SelectModelComponent from the app component and a SelectModelPresenter2 module
     * wrapping this view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        SelectModelComponent //如找不到该类,请编译一下项目
            .builder()
            .setAppComponent(appComponent)
            .setModule(SelectModelPresenter2(this))
            .build()
            .inject(this)
    }

    /**
     * Presenter callback for the encrypted scan. It requires data, gameList and blackList to be
     * non-null, because each !! throws otherwise. It tags each gameList package with appType 2,
     * deletes each blackList package's rows, then reloads the full list.
     */
    override fun showPackage(data: Package3Bean) {
        Alerter.hide()
        for (s in data.getData()!!.gameList!!) {

            val query = AppsLite()
            query.appType = 2L
            // appType 2 puts these rows ahead of lower types under the "appType desc" order used
            // throughout this class.
            query.updateAll("pkgName=?", s)

        }
        for (s in data.getData()!!.blackList!!) {

            Log.d("这是新的sdk测试","屏蔽包名："+s)
            LitePal.deleteAll(AppsLite::class.java,  "pkgName=?",s)

        }
        // An async read whose rows EmptyFindCallback discards. The synchronous query below is what
        // refreshes the list.
        LitePal.findAllAsync<AppsLite>(AppsLite::class.java).listen(EmptyFindCallback)
        val list = LitePal.order("appType desc").find(AppsLite::class.java)
        allApps = list.toMutableList()
        // findAdapter gets list while allApps gets a copy in the same order, so click positions
        // match.
        findAdapter!!.setNewData(list)
    }

    /**
     * The cast selects the Any overload, so the call does not come back into this method.
     */
    override fun showMessage(message: String) {
        showMessage(message as Any)
    }

    override fun onDestroy() {
        // Cancels a scan still in progress, so its callback doesn't reach the presenter after the
        // activity is destroyed.
        scanDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Bound to the back view. The when block ignores any other id.
     */
    @OnClick(R.id.back)
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.back -> closeActivity()
        }
    }

    /** The holder ModelConfirmListener reads the screen from. */
    class ModelCallback(@JvmField val activity: SelectModelActivity)

    companion object

}
