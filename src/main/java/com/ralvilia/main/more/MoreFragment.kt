/*
 * Builds the More tab as a list of sections in a GroupAdapter: an account section filled from the
 * view model's signed-in state, then fixed main, other and links sections with header titles. Each
 * menu entry carries a small action object that holds a kind number and this fragment. On a click,
 * the action uses featureNavigator to start a screen, or openUrl to show a page in a custom tab.
 */
package com.ralvilia.main.more

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CollapsingRecyclerBinding
import app.decoration.ListItemDecoration
import app.ui.header.MoreItem
import app.ui.header.TransparentHeaderItem
import com.app.main.state.MoreScreenState
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.items.DummyItem
import app.ui.items.FooterItem
import app.navigation.FeatureNavigator
import app.util.observe
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class MoreFragment : BaseFragment2<CollapsingRecyclerBinding, MoreViewModel>() {

  /**
   * Starts empty and is filled only once refreshState delivers LoggedIn or LoggedOut. Until then,
   * the list shows no account entries.
   */
  private val accountSection = Section()
  /**
   * Built during construction. Each action keeps this fragment and reads featureNavigator only on
   * a click, so that field must be set before the user can click.
   */
  private val mainSection = Section().apply {
    setHeader(TransparentHeaderItem(R.string.more_main_header_title))
    addAll(listOf(
        MoreItem(R.drawable.ic_archive, R.string.more_archive_button, MoreMenuAction(0, this@MoreFragment)),
        MoreItem(R.drawable.ic_news, R.string.more_news_button, MoreMenuAction(1, this@MoreFragment)),
        MoreItem(R.drawable.ic_photo, R.string.more_galleries_button, MoreMenuAction(2, this@MoreFragment))
    ))
  }

  /**
   * Both must be set before use. featureNavigator is needed at the first menu click,
   * firebaseAnalytics in onStart; if either is still unset at that point, an
   * UninitializedPropertyAccessException is thrown.
   */
  lateinit var featureNavigator: FeatureNavigator
  lateinit var firebaseAnalytics: Analytics

  override fun onStart() {
    super.onStart()
    firebaseAnalytics.trackScreen("more")
  }

  private val otherSection = Section().apply {
    setHeader(TransparentHeaderItem(R.string.more_other_header_title))
    addAll(listOf(
        MoreItem(R.drawable.ic_boxing_gloves, R.string.more_fighters_button, MoreMenuAction(3, this@MoreFragment)),
        MoreItem(R.drawable.ic_tickets, R.string.more_tickets_button, MoreMenuAction(4, this@MoreFragment))
    ))
  }

  private val linksSection = Section().apply {
    setHeader(TransparentHeaderItem(R.string.more_links_header_title))
    addAll(listOf(
        MoreItem(R.drawable.ic_shopping_cart, R.string.more_store_button, MoreMenuAction(5, this@MoreFragment)),
        MoreItem(R.drawable.ic_dumbbell, R.string.more_gyms_button, MoreMenuAction(6, this@MoreFragment)),
        MoreItem(R.drawable.ic_bar, R.string.more_bar_finder_button, MoreMenuAction(7, this@MoreFragment))
    ))
  }
  /**
   * The order of adds is the order on screen: a DummyItem, then account, main, other and links
   * sections, then a footer. Because the sections are added by reference, later updates to them
   * show up in place.
   */
  private val menuAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter<GroupieViewHolder>().apply {
    add(DummyItem())
    add(accountSection)
    add(mainSection)
    add(otherSection)
    add(linksSection)
    add(FooterItem())
  }

  override fun getLayoutId(): Int = R.layout.fragment_more

  /**
   * Opens an outside web page in a custom tab.
   */
  fun openUrl(url: String) = openInCustomTab(url)

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Each emission replaces all items in accountSection. For example, switching from LoggedIn to
    // LoggedOut changes two entries (account, settings) into three (login, register, settings).
    observe(viewModel.refreshState) {
      val tint = R.color.primaryColor
      when (it) {
        MoreScreenState.LoggedIn -> {
          accountSection.update(listOf(
              MoreItem(R.drawable.ic_account, R.string.more_account_button, AccountMenuAction(0, this@MoreFragment), tint, true),
              MoreItem(R.drawable.ic_settings, R.string.more_settings_button, AccountMenuAction(1, this@MoreFragment), tint)
          ))
        }
        MoreScreenState.LoggedOut -> {
          accountSection.update(listOf(
              MoreItem(R.drawable.ic_account, R.string.more_login_button, AccountMenuAction(2, this@MoreFragment), tint, true),
              MoreItem(R.drawable.ic_register, R.string.more_register_button, AccountMenuAction(3, this@MoreFragment), tint, true),
              MoreItem(R.drawable.ic_settings, R.string.more_settings_button, AccountMenuAction(4, this@MoreFragment), tint)
          ))
        }
      }
    }
  }

  /**
   * The cast requires the host activity to be a MainActivity; any other host throws
   * ClassCastException here.
   */
  override fun bindViews() {
    (activity as MainActivity).hideFab()
    with(binding.recyclerView) {
      layoutManager = LinearLayoutManager(context)
      adapter = menuAdapter
      addItemDecoration(ListItemDecoration())
    }
  }

  // Opens the screen or link behind one of the menu entries, selected by kind.
  private class MoreMenuAction(private val kind: Int, private val target: MoreFragment) : Function0<Unit> {
    override fun invoke() {
      // Kinds 0 to 7 match the positions in which the sections create these actions: archive,
      // news, galleries, fighters, then tickets, store, gyms and bar finder. Any other value does
      // nothing.
      when (kind) {
        0 -> target.featureNavigator.run {
          // setPackage restricts the intent to this app's own package, so only an activity of this
          // app can receive it.
          val intent = createIntent("com.ralvilia.event.EventActivity", null)
          context.startActivity(intent.setPackage(context.packageName))
        }
        1 -> target.featureNavigator.openNewsList()
        2 -> target.featureNavigator.run {
          val intent = createIntent("com.ralvilia.galleries.GalleriesActivity", null)
          context.startActivity(intent.setPackage(context.packageName))
        }
        3 -> target.featureNavigator.run {
          val intent = createIntent("com.ralvilia.fighter.FighterActivity", null)
          context.startActivity(intent.setPackage(context.packageName))
        }
        // Kinds 4 to 7 open outside pages through the fragment's custom tab, not through
        // featureNavigator.
        4 -> target.openUrl("https://www.ufc.com/tickets")
        5 -> target.openUrl("https://ufcstore.com")
        6 -> target.openUrl("https://ufcgym.com/")
        7 -> target.openUrl("https://bars.ufc.com/")
      }
    }
  }

  // Opens the account related screens of the header section, selected by kind.
  private class AccountMenuAction(private val kind: Int, private val target: MoreFragment) : Function0<Unit> {
    override fun invoke() {
      // The LoggedIn list uses kinds 0 and 1; the LoggedOut list uses 2, 3 and 4. Kinds 1 and 4
      // both open settings, so each list has a settings entry.
      when (kind) {
        0 -> target.featureNavigator.openAccount()
        1 -> target.featureNavigator.openSettings()
        2 -> target.featureNavigator.openLogin()
        3 -> target.featureNavigator.openRegister()
        4 -> target.featureNavigator.openSettings()
      }
    }
  }
}
