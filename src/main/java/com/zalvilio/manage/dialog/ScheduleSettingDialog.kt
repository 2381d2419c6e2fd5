/*
 * A dialog for picking one of five lesson slots and either the morning or the afternoon period. A
 * selected button gets a blue filled background and white text; an unselected one gets a gray
 * stroked background and black text. initData preselects slot 1 and morning, and initListener
 * wires the buttons so each click updates both the visuals and the selectedSection and isMorning
 * fields. The yes button passes those two values, plus the text in the edit field, to yesListener;
 * noButton just calls dismiss().
 */
package com.zalvilio.manage.dialog

import android.os.Bundle
import android.view.View
import com.calvemex.libbase.base.BaseDialogFragment
import com.calvemex.widget.R
import com.selravia.yinling.databinding.DialogTestBinding
import org.jetbrains.anko.setTextColorResource

class ScheduleSettingDialog : BaseDialogFragment<DialogTestBinding>() {

    /**
     * Starts at 0, but initData overwrites it with 1. After that, a lesson click keeps it between
     * 1 and 5.
     */
    var selectedSection:Int? = 0

    /**
     * Null until initData runs. While it is null, a yes click does nothing.
     */
    var isMorning:Boolean? = null

    /**
     * Receives (isMorning, selectedSection, edit text). The default lambda only builds another
     * lambda, so it has no visible effect until a caller replaces it.
     */
    var yesListener:(Boolean,Int,String) -> Unit = { _,_,_ -> {} }

    var noListener:()->Unit = {}

    override fun getLayoutId(): Int {
        return com.selravia.yinling.R.layout.dialog_test
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun initData() {
        super.initData()
        // Clearing all five slots first leaves lesson1 as the only highlighted slot.
        setSessionNoneSelect()

        dataBinding.lesson1.setTextColorResource(R.color.white_text)
        dataBinding.lesson1.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
        selectedSection = 1

        // Sets the morning flag and the matching button styles together, so the initial state
        // matches what the morning click handler produces.
        isMorning = true
        dataBinding.btnMorning.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
        dataBinding.btnMorning.setTextColorResource(R.color.white_text)
        dataBinding.btnAfternoon.setBackgroundResource(com.selravia.yinling.R.drawable.bg_stroke_gray)
        dataBinding.btnAfternoon.setTextColorResource(R.color.black_text)
    }

    override fun initListener() {
        super.initListener()
        dataBinding.noButton.setOnClickListener { dismiss() }
        dataBinding.yesButton.setOnClickListener {
            // Both fields are mutable properties, so Kotlin cannot smart-cast them. This null
            // check is what keeps the !! below from throwing.
            if(isMorning != null && selectedSection != null){
                // Nothing here dismisses the dialog, so it stays open unless yesListener closes
                // it.
                yesListener(isMorning!!,selectedSection!!,dataBinding.edit.text.toString())
            }
        }

        // Each lesson handler follows the same pattern: clear all slots, highlight the clicked
        // one, then store its number. For example, clicking lesson3 leaves only lesson3 blue and
        // sets selectedSection to 3.
        dataBinding.lesson1.setOnClickListener {
            setSessionNoneSelect()
            dataBinding.lesson1.setTextColorResource(R.color.white_text)
            dataBinding.lesson1.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
            selectedSection = 1
        }
        dataBinding.lesson2.setOnClickListener {
            setSessionNoneSelect()
            dataBinding.lesson2.setTextColorResource(R.color.white_text)
            dataBinding.lesson2.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
            selectedSection = 2
        }
        dataBinding.lesson3.setOnClickListener {
            setSessionNoneSelect()
            dataBinding.lesson3.setTextColorResource(R.color.white_text)
            dataBinding.lesson3.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
            selectedSection = 3
        }
        dataBinding.lesson4.setOnClickListener {
            setSessionNoneSelect()
            dataBinding.lesson4.setTextColorResource(R.color.white_text)
            dataBinding.lesson4.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
            selectedSection = 4
        }
        dataBinding.lesson5.setOnClickListener {
            setSessionNoneSelect()
            dataBinding.lesson5.setTextColorResource(R.color.white_text)
            dataBinding.lesson5.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
            selectedSection = 5
        }

        // There are only two period buttons, so each handler sets both of them directly instead of
        // calling a reset helper.
        dataBinding.btnMorning.setOnClickListener {
            dataBinding.btnMorning.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
            dataBinding.btnMorning.setTextColorResource(R.color.white_text)
            dataBinding.btnAfternoon.setBackgroundResource(com.selravia.yinling.R.drawable.bg_stroke_gray)
            dataBinding.btnAfternoon.setTextColorResource(R.color.black_text)
            isMorning = true
        }

        dataBinding.btnAfternoon.setOnClickListener {
            dataBinding.btnAfternoon.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
            dataBinding.btnAfternoon.setTextColorResource(R.color.white_text)
            dataBinding.btnMorning.setBackgroundResource(com.selravia.yinling.R.drawable.bg_stroke_gray)
            dataBinding.btnMorning.setTextColorResource(R.color.black_text)
            isMorning = false
        }
    }

    /**
     * Restores all five lesson buttons to the unselected look. It does not change selectedSection,
     * so the caller must set that itself.
     */
    fun setSessionNoneSelect() {
        dataBinding.lesson1.setBackgroundResource(com.selravia.yinling.R.drawable.bg_stroke_gray)
        dataBinding.lesson2.setBackgroundResource(com.selravia.yinling.R.drawable.bg_stroke_gray)
        dataBinding.lesson3.setBackgroundResource(com.selravia.yinling.R.drawable.bg_stroke_gray)
        dataBinding.lesson4.setBackgroundResource(com.selravia.yinling.R.drawable.bg_stroke_gray)
        dataBinding.lesson5.setBackgroundResource(com.selravia.yinling.R.drawable.bg_stroke_gray)
        dataBinding.lesson1.setTextColorResource(R.color.black_text)
        dataBinding.lesson2.setTextColorResource(R.color.black_text)
        dataBinding.lesson3.setTextColorResource(R.color.black_text)
        dataBinding.lesson4.setTextColorResource(R.color.black_text)
        dataBinding.lesson5.setTextColorResource(R.color.black_text)
    }


    /**
     * Highlights a single slot without clearing the others and without updating selectedSection.
     * Calling setSession(2) after slot 1 is selected leaves both slots blue while selectedSection
     * stays 1. Any value outside 1 to 5 matches no branch and changes nothing.
     */
    fun setSession(session:Int){
        when(session){
            1 ->{
                dataBinding.lesson1.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
                dataBinding.lesson1.setTextColorResource(R.color.white_text)
            }
            2 -> {
                dataBinding.lesson2.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
                dataBinding.lesson2.setTextColorResource(R.color.white_text)
            }
            3 -> {
                dataBinding.lesson3.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
                dataBinding.lesson3.setTextColorResource(R.color.white_text)
            }
            4 -> {
                dataBinding.lesson4.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
                dataBinding.lesson4.setTextColorResource(R.color.white_text)
            }
            5 -> {
                dataBinding.lesson5.setBackgroundResource(com.selravia.yinling.R.drawable.bg_blue_8dp)
                dataBinding.lesson5.setTextColorResource(R.color.white_text)
            }
        }
    }

}
