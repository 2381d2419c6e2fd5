/*
 * Shows and edits a weekly class timetable one weekday at a time, split into morning, afternoon
 * and evening sections of five periods each. Courses load through the view model into subjectData,
 * keyed by weekday, and showSchedule rebuilds the adapter's three sections for the current
 * weekIndex. Before the day changes or a save runs, the adapter's rows are copied back into
 * subjectData, so edits made on other days are kept. Saving groups every day's courses by period
 * number, trims trailing empty periods, sends the result to the view model and redraws. Discarding
 * leaves edit mode and reloads from the view model.
 */
package com.zalvilio.manage.ui.curriculum

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.calvemex.libbase.utils.ui.ToastUtils
import com.calvemex.libbase.utils.ui.WindowUtils
import com.calvemex.libbase.utils.ui.getDp
import com.calvemex.libcommon.base.BaseVMActivity
import com.calvemex.libcommon.dialog.CommonTwoSelectionDialog
import com.zalvilio.manage.entity.Courses
import com.zalvilio.manage.entity.Curriculum
import com.zalvilio.manage.entity.SubjectMenu
import com.zalvilio.manage.ui.curriculum.adapter.SubjectAdapter
import com.zalvilio.manage.ui.curriculum.vm.ScheduleVM
import com.zalvilio.manage.util.AdminUtil
import com.zalvilio.manage.util.CommonSpaceItemDecoration
import com.zalvilio.manage.util.TimeUtils
import com.selravia.yinling.R
import com.selravia.yinling.databinding.ActivitySubjectBinding
import java.util.Date

class SubjectActivity(private val layoutId: Int = R.layout.activity_subject) :
    BaseVMActivity<ActivitySubjectBinding, ScheduleVM>() {
    override fun getLayoutId() = layoutId


    private lateinit var subjectAdapter: SubjectAdapter

    /**
     * Courses per weekday, keyed like weekIndex; also holds unsaved edits for days the user has
     * navigated away from.
     */
    private val subjectData = HashMap<Int, ArrayList<Courses>>()
    /**
     * Read at weekIndex - 1, so weekIndex 1 shows the first label and 7 the last.
     */
    private val weekString = arrayListOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
    /**
     * The rest of the class treats this as 1..7, wrapping at both ends when the arrows are
     * pressed.
     */
    private var weekIndex = TimeUtils.getWeekInt(Date(System.currentTimeMillis()))


    override fun onInject() {
        super.onInject()
        viewModel = ViewModelProvider(this, viewModelFactory)[ScheduleVM::class.java]
    }

    override fun initView() {
        super.initView()
        WindowUtils.setLightStatusBar(window)
        // Skips the label when the value is 0 or below, since weekString[-1] would throw.
        if (weekIndex > 0) {
            dataBinding.txtWeek.text = weekString[weekIndex - 1]
        }
        subjectAdapter = SubjectAdapter(this)
        dataBinding.subjectRecycler.adapter = subjectAdapter
        dataBinding.subjectRecycler.addItemDecoration(CommonSpaceItemDecoration(20))
        // subjectData is still empty at this point, so three empty sections show until isLatest
        // fires.
        showSchedule()

    }

    override fun initData() {
        super.initData()
        // The result arrives through isLatest, which observerData handles.
        viewModel.getTimeTableList()
    }

    override fun initListener() {
        super.initListener()
        dataBinding.arrowLeft.setOnClickListener {
            // Stores the current day's adapter rows first, because showSchedule rebuilds the list
            // from subjectData and would drop them.
            subjectData[weekIndex] = getSubjectList()
            // Wraps backwards, e.g. weekIndex 1 becomes 7.
            if (weekIndex <= 1) {
                weekIndex = 7
            } else {
                weekIndex--
            }
            dataBinding.txtWeek.text = weekString[weekIndex - 1]
            showSchedule()
        }
        dataBinding.arrowRight.setOnClickListener {
            subjectData[weekIndex] = getSubjectList()
            // Wraps forwards, e.g. weekIndex 7 becomes 1.
            if (weekIndex >= 7) {
                weekIndex = 1
            } else {
                weekIndex++
            }
            dataBinding.txtWeek.text = weekString[weekIndex - 1]
            showSchedule()
        }
        dataBinding.toolbar.setNavigationOnClickListener {
            // In edit mode, leaving goes through save or discard instead of closing the screen.
            if (subjectAdapter.editStyle) {
                if (checkSubjectChanged()) {
                    showUnSaveDialog()
                } else {
                    unSaveSubject()
                }
            } else {
                finish()
            }
        }
    }

    override fun observerData() {
        super.observerData()
        viewModel.isLatest.observe(this) {
            // Replaces all local data, including unsaved edits from any day, with the view model's
            // copy.
            subjectData.clear()
            for (integer in viewModel.curriculumMap.keys) {
                subjectData[integer] = ArrayList()
                // Flattens each day in morning, afternoon, evening order; the !! throws if any of
                // the three lists is null.
                subjectData[integer]!!.addAll(viewModel.curriculumMap[integer]?.antemeridian!!)
                subjectData[integer]!!.addAll(viewModel.curriculumMap[integer]?.afternoon!!)
                subjectData[integer]!!.addAll(viewModel.curriculumMap[integer]?.evening!!)
            }
            showSchedule()
        }
        // Only a true result shows a toast; false is silent.
        viewModel.editResult.observe(this) {
            if (it) {
                ToastUtils.toast(R.string.save_success)
            }
        }
    }

    /**
     * Same branching as the toolbar navigation button.
     */
    override fun onBackPressed() {
        if (subjectAdapter.editStyle) {
            if (checkSubjectChanged()) {
                showUnSaveDialog()
            } else {
                unSaveSubject()
            }
        } else {
            finish()
        }
    }

    /**
     * Flattens the adapter's sections in order, keeping blank placeholder courses the user left
     * empty.
     */
    private fun getSubjectList(): ArrayList<Courses> {
        //获取Adapter的所有课程
        val list = ArrayList<Courses>()
        for (subjectMenu in subjectAdapter.subjectList) {
            list.addAll(subjectMenu.childMenus)
        }
        return list
    }

    /**
     * Returns copies of the courses whose index falls in the part's range: part 0 gives 1..5, part
     * 1 gives 6..10, any other part gives 11..15, with gaps filled as needed.
     */
    private fun getPartSubjectByIndex(courses: List<Courses>?, part: Int): ArrayList<Courses> {
        var startIndex = when (part) {
            0 -> 1
            1 -> 6
            else -> 11
        }
        // Each branch gives startIndex + 4, so every part spans five periods.
        val endIndex = when (part) {
            0 -> startIndex + 4
            1 -> startIndex + 4
            else -> startIndex + 4
        }
        val subjects = ArrayList<Courses>()
        if (courses == null || courses.isEmpty()) {
            return subjects
        }
        // Looping over index outside keeps the output sorted by period; several courses with the
        // same index are all kept.
        for (index in startIndex..endIndex) {
            for (course in courses) {
                if (course.index == index) {
                    // New Courses objects, so editing them in the adapter leaves subjectData's
                    // entries untouched until they are copied back.
                    subjects.add(Courses(course.index, course.name, course.desc))
                }
            }
        }
        // s is the number of real courses; substitute counts how many have been passed while
        // scanning.
        val s = subjects.size
        var substitute = 0
        // 在仍有后续课程时，为缺失的节次补空课程
        for (index in startIndex..endIndex) {
            var flag = false
            for (course in subjects) {
                if (course.index == index) {
                    substitute++
                    flag = true
                }
            }
            // A gap is filled only while a real course still lies later. Example: morning courses
            // at 1 and 3 give substitute 1 < 2 at index 2, so an empty course is inserted; at 4
            // and 5 substitute is 2, so nothing is added and the result is 1, 2, 3.
            if (!flag && substitute < s) {
                // (index - 1) % 5 is the slot inside the part, e.g. index 7 goes to position 1;
                // earlier slots are already filled, so the position exists.
                subjects.add((index - 1) % 5, Courses(index, "", ""))
            }
        }
        return subjects
    }

    /**
     * Rebuilds all three sections from subjectData on every call, so current adapter edits must be
     * stored beforehand or they are lost.
     */
    private fun showSchedule() {
        val subjects = subjectData[weekIndex]
        val list = arrayListOf(
            SubjectMenu(
                getString(R.string.subject_morning),
                getPartSubjectByIndex(subjects, 0),
                0
            ),
            SubjectMenu(
                getString(R.string.subject_afternoon),
                getPartSubjectByIndex(subjects, 1),
                1
            ),
            SubjectMenu(
                getString(R.string.subject_night),
                getPartSubjectByIndex(subjects, 2),
                2
            ),
        )
        subjectAdapter.setSubjectList(list)
    }

    /**
     * Redraws from subjectData, which may still hold edits stored during day switching, then
     * reloads; the reload's isLatest replaces them.
     */
    private fun unSaveSubject() {
        subjectAdapter.editStyle = false
        invalidateOptionsMenu()
        showSchedule()
        viewModel.getTimeTableList()
    }

    private fun saveSubject() {
        // Captures the day on screen, since it is only written to subjectData when the day
        // changes.
        subjectData[weekIndex] = getSubjectList()
        val l = ArrayList<Curriculum>()
        for (weekInt in subjectData.keys) {
            val antemeridian = ArrayList<Courses>()
            val afternoon = ArrayList<Courses>()
            val evening = ArrayList<Courses>()
            // Any index outside 1..10, including 0 or above 15, falls into evening.
            for (courses in subjectData[weekInt]!!) {
                // 将上下午晚上的课程分别分组
                if (courses.index in 1..5) {
                    antemeridian.add(courses)
                } else if (courses.index in 6..10) {
                    afternoon.add(courses)
                } else {
                    evening.add(courses)
                }
            }
            // 去除末尾无内容的课程
            while (antemeridian.size > 0 && antemeridian[antemeridian.size - 1].name.isEmpty()) {
                antemeridian.removeAt(antemeridian.size - 1)
            }
            while (afternoon.size > 0 && afternoon[afternoon.size - 1].name.isEmpty()) {
                afternoon.removeAt(afternoon.size - 1)
            }
            while (evening.size > 0 && evening[evening.size - 1].name.isEmpty()) {
                evening.removeAt(evening.size - 1)
            }
            l.add(Curriculum(weekInt, antemeridian, afternoon, evening))
            // Writes the trimmed lists back, so the redraw matches what was sent.
            subjectData[weekInt]?.clear()
            subjectData[weekInt]?.addAll(antemeridian)
            subjectData[weekInt]?.addAll(afternoon)
            subjectData[weekInt]?.addAll(evening)
        }
        // Sent without waiting; success is reported later through editResult.
        viewModel.editTimeTable(l)
        //刷新显示
        subjectAdapter.editStyle = false
        invalidateOptionsMenu()
        showSchedule()
    }

    /**
     * Always returns true, so save goes to saveSubject and leaving edit mode always shows the
     * dialog.
     */
    private fun checkSubjectChanged(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.subject_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs after each invalidateOptionsMenu call; editStyle decides whether edit or save is
     * visible.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (subjectAdapter.editStyle) {
            menu.findItem(R.id.edit)?.isVisible = false
            menu.findItem(R.id.save)?.isVisible = true
            val span = SpannableStringBuilder(getString(com.lxj.xpopup.R.string.save))
            // The span covers characters 0 to 2, so the title needs at least two characters or
            // setSpan throws.
            span.setSpan(AbsoluteSizeSpan(14.getDp()), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(
                ForegroundColorSpan(resources.getColor(com.calvemex.widget.R.color.colorPrimary)),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            menu.findItem(R.id.save)?.title = span
        } else {
            menu.findItem(R.id.edit)?.isVisible = true
            menu.findItem(R.id.save)?.isVisible = false
            val span = SpannableStringBuilder(getString(R.string.edit))
            span.setSpan(AbsoluteSizeSpan(14.getDp()), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(
                ForegroundColorSpan(resources.getColor(com.calvemex.widget.R.color.colorPrimary)),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            menu.findItem(R.id.edit)?.title = span
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When the check fails, returns false without entering edit mode or saving.
        if (!AdminUtil.checkStatus()) return false
        if (item.itemId == R.id.edit) {
            subjectAdapter.editStyle = true
            invalidateOptionsMenu()
        } else if (item.itemId == R.id.save) {
            if (checkSubjectChanged()) {
                saveSubject()
            } else {
                unSaveSubject()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The sure button saves and the cancel button discards; both paths leave edit mode and redraw.
     */
    private fun showUnSaveDialog() {
        val dialog = CommonTwoSelectionDialog(this)
        dialog.apply {
            setTitle(getString(R.string.not_save_toast))
            setContentText(resources.getString(com.calvemex.adlibrary.R.string.schedule_back_toast))
            setSureTitle(getString(com.lxj.xpopup.R.string.save))
            setCancelTitle(getString(R.string.do_not_save))
            setCancelClickListener {
                unSaveSubject()
            }
            setClickListener {
                saveSubject()
            }
        }
        XPopup.Builder(this)
            .asCustom(dialog)
            .show()
    }

}
