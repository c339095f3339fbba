/*
 * Runs a feedback screen with a suggestion field and a contact field, and enables the submit
 * button only while both fields hold text. Each field has a text watcher that records in a flag
 * whether that field is non-empty. The watcher then recomputes the button state from both flags.
 * The two flags are the shared state that ties the two fields to the button.
 */
package com.drarorix.trans_project.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import com.drarorix.transprj.trans_project.R
import com.drarorix.transprj.trans_project.activity.BaseActivity
import com.drarorix.transprj.trans_project.databinding.ActivityFeedBackBinding

class FeedBackActivity : BaseActivity() {
    private var binding: ActivityFeedBackBinding? = null
    //是否编辑了联系方式
    private var isConnectionEdit = false
    //是否编辑了建议反馈之类
    private var isSuggestionEditStatus = false

    override fun getLayouId(): Int = R.layout.activity_feed_back

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun initAction() {
        binding?.mBoxHead?.headTitles?.text = "用户反馈"
        // Clearing both fields fires the watchers below with empty text. That sets both flags
        // false and disables the button again until the user types into both fields.
        binding?.mBoxBtn?.setOnClickListener {
            binding?.mSuggestionEdit?.text?.clear()
            binding?.mConnectionEdit?.text?.clear()
            Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show()
        }
        binding?.mSuggestionEdit?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                isSuggestionEditStatus = p0!!.isNotEmpty()
                // Both flags are needed because each watcher sees only its own field. For example,
                // typing "a" here while the contact field is empty gives true && false, so the
                // button stays disabled.
                binding?.mBoxBtn?.isEnabled = isConnectionEdit && isSuggestionEditStatus
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding?.mConnectionEdit?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                isConnectionEdit = p0!!.isNotEmpty()
                  binding?.mBoxBtn?.isEnabled = isConnectionEdit && isSuggestionEditStatus
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding?.mBoxHead?.headBack?.setOnClickListener { finish() }
    }

    override fun initDatas() {
    }
}
