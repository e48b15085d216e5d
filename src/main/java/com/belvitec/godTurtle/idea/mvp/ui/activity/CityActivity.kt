/*
 * Shows a searchable, letter-sectioned list of countries and returns the chosen country's code to
 * the caller. initData loads every Country once into allCountries, copies them into
 * displayedCountries and builds CAdapter from that list. Each search edit refills
 * displayedCountries from allCountries and hands it to the adapter. The SideBar jumps the list to
 * a letter section, and tapping a row sets RESULT_OK with the code under "country_code" and
 * finishes; BindingPhoneActivity reads that same key.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.belvitec.godTurtle.idea.R
import com.belvitec.godTurtle.idea.app.city.CityItem
import com.belvitec.godTurtle.idea.app.city.Country
import com.belvitec.godTurtle.idea.app.city.LetterHolder
import com.belvitec.godTurtle.idea.app.city.PyAdapter
import com.belvitec.godTurtle.idea.app.city.SideBar
import com.belvitec.godTurtle.idea.di.CityComponentImpl
import com.belvitec.godTurtle.idea.di.factory.CityPresenter2
import com.belvitec.godTurtle.idea.mvp.BaseActivity
import com.belvitec.godTurtle.idea.mvp.contract.ScanView
import com.belvitec.godTurtle.idea.mvp.presenter.CityPresenter
import kotlinx.android.synthetic.main.activity_city.*

/**
 * 描述：城市选择
 */
class CityActivity : BaseActivity<CityPresenter>(), ScanView {
    override fun setupActivityComponent(appComponent: AppComponent) {
        CityComponentImpl.builder().setAppComponent(appComponent).setModule(CityPresenter2(this)).build().injectCityActivity(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_city
    }

    // Filtered subset of allCountries, cleared and refilled in place by the search watcher.
    private val displayedCountries = ArrayList<Country>()

    // Full list loaded in initData; the search only reads it.
    private val allCountries = ArrayList<Country>()


    override fun initData(savedInstanceState: Bundle?) {
        toolbar_title.also {
            title = "国家/地区选择"
        }
        iv_back.setColorFilter(ContextCompat.getColor(this, R.color.app_bg_black))
        allCountries.clear()
        allCountries.addAll(Country.getAll(this, null))
        displayedCountries.clear()
        displayedCountries.addAll(allCountries)
        val adapter = CAdapter(displayedCountries)
        rv_pick.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        rv_pick.layoutManager = layoutManager
        rv_pick.adapter = adapter
        rv_pick.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        et_search!!.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Keeps a country if its name contains the query ignoring case, or if its code's
            // digits contain the query. For example, "86" matches codes 86 and 886, and an empty
            // query matches every country. The same list object is then passed to updateDataSet.
            override fun afterTextChanged(s: Editable) {
                val query = s.toString()
                displayedCountries.clear()
                for (country in allCountries) {
                    if (country.name
                            .toLowerCase()
                            .contains(query.toLowerCase())
                        || country.code.toString().contains(query)
                    ) {
                        displayedCountries.add(country)
                    }
                }
                adapter.updateDataSet(displayedCountries)
            }
        })

        side.updateLetters("#", side.sideBarLetters.size)
        side.setOnLetterChangeListener(object : SideBar.OnLetterChangeListener {
            // Shows the letter in the overlay until onLetterReleased hides it. getLetterPosition
            // returning -1 means no section exists for that letter, so the list stays where it is;
            // otherwise an offset of 0 puts that position at the top.
            override fun onLetterChanged(letter: String) {
                dialog.visibility = View.VISIBLE
                dialog.text = letter
                val position = adapter.getLetterPosition(letter)
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }

            override fun onLetterReleased() {
                dialog.visibility = View.GONE
            }
        })
    }

    // Gives PyAdapter two row kinds: letter headers from country_list_letter_item and country rows
    // from country_list_item.
    internal inner class CAdapter(displayedCountries: List<CityItem>) :
        PyAdapter<RecyclerView.ViewHolder>(displayedCountries) {

        override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val convertView = layoutInflater.inflate(R.layout.country_list_item, parent, false)
            return CityViewHolder(convertView)
        }


        override fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LetterHolder(layoutInflater.inflate(R.layout.country_list_letter_item, parent, false))
        }

        /**
         * Section headers show their letter uppercased.
         */
        override fun bindSection(holder: RecyclerView.ViewHolder?, entity: PyAdapter.LetterSection?, position: Int) {
            (holder as LetterHolder).textView.text = entity!!.letter.toUpperCase()
        }

        /**
         * Each item is cast to Country, so the list must hold only Country entries. The code is
         * shown with a leading +, so code 44 displays "+44". A tap returns the code as a string
         * under country_code, matching the getString read in BindingPhoneActivity.
         */
        override fun bindItem(holder: RecyclerView.ViewHolder?, item: CityItem?, position: Int) {
            (holder as CityViewHolder).nameView.text = (item as Country).name
            holder.codeView.text = "+" + item.code
            holder.itemView.setOnClickListener {
                val i = Intent()
                val bd = Bundle()
                bd.putString("country_code", item.code.toString())
                i.putExtras(bd)
                setResult(Activity.RESULT_OK, i)
                finish()
            }
        }
    }

    // Holds the name and code views of one country_list_item row, looked up once when the holder
    // is created.
    internal class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById<View>(R.id.name) as TextView

        val codeView: TextView = itemView.findViewById<View>(R.id.tv_code) as TextView
    }

}
