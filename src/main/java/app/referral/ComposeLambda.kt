/*
 * Packs many small two-argument callbacks into one class, where an integer opcode picks the branch
 * and two captured values feed it. Most branches treat the first call argument as a Compose
 * Composer and the second as an integer of change flags, then either call one composable or build
 * a small piece of UI inline. Three branches are not composable at all: opcode 3 computes grid
 * column sizes, opcode 4 dispatches on the kind of a node, and opcode 8 applies a scroll delta.
 * Each branch casts arg0, arg1 and the call arguments to the types it needs, so the opcode and the
 * captured values must match.
 */
package app.referral

import com.melrorel.domain.entities.responses.subscription.CurrentSubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.FounderDetailsResponse
import com.melrorel.domain.entities.responses.subscription.FounderList
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionOffer
import com.melrorel.winyourdreamcar.R
import app.register.SectionState
import app.di3.AppTheme
import welsara.ItemModel
import ga.colorResourceWithAlpha
import app.subscription.FeedEntry
import app.subscription.FeedGroup
import app.subscription.FeedItem
import app.subscription.PlanBannerModel
import app.subscription.StatusUiModel
import app.subscription.SubscriptionViewModel
import app.raffle2.showTextItem
import app.founder.FounderDetailsScreen
import app.core.LifecycleObserverEffect
import app.core.StatusBanner
import app.shared.PageContentHeader
import app.util.PageContentBody
import app.nav.PageCallbacks
import app.cart.ui.TotalPriceRow
import app.cart.ui.drawBadge
import app.subscription2.CurrentPlanCard
import app.subscription2.PlanBanner
import app.subscription2.PreSubscriptionOfferCard
import app.subscription2.PriceSection
import app.subscription2.SubscriptionContent
import app.subscription2.SubscriptionDateRow
import app.subscription2.SubscriptionState
import app.filter.ThemedSection
import app.blackfriday.ui.Tab
import app.blackfriday.ui.TabContent
import app.blackfriday.ui.TabUiState
import app.session.PageActions
import app.alvonex.FeedActions
import app.alvonex.FeedEntryItem
import app.alvonex.FeedGroupItem
import app.home.CurrencyConfig
import app.home.PageContent
import app.alvonex.PaymentContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/**
 * The opcode is fixed at construction and picks one branch of invoke. arg0 and arg1 have no fixed
 * type; each branch casts them with `as`, so a value of the wrong type makes that call throw
 * ClassCastException.
 */
class ComposeLambda(val opcode:Int,val arg0:Any?,val arg1:Any?):Function2<Any?,Any?,Any>{

    // The first integer is not used; only the opcode selects the branch.
    constructor(arg0:Any?,flags:Int,opcode:Int,arg1:Any?):this(opcode,arg0,arg1)

    /**
     * Returns Unit from every branch except 3 and 6, which return a computed value. p2 is only
     * cast, and ignored, in the one-line branches, which pass a constant through k1.g_2.J instead
     * of the caller's flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1:Any?,p2:Any?):Any{
        return when(this.opcode){
        // Like the other one-line branches, this forwards arg0 and arg1 unchanged to a single
        // composable along with the composer.
        0->{val c=this.arg0 as PaymentContent;val fn=this.arg1 as Function0<Unit>;val composer=p1 as Composer;p2 as Int;updateNameValidity(c,fn,composer,k1.g_2.J(1));Unit}
        1->{val str=this.arg0 as String;val ts=this.arg1 as m3.i_2;val composer=p1 as Composer;p2 as Int;showTextItem(str,ts,composer,k1.g_2.J(1));Unit}
        2->{val mod=this.arg0 as Modifier;val item=this.arg1 as ItemModel;val composer=p1 as Composer;p2 as Int;android.support.v4.media.session.b_2.K(mod,item,composer,k1.g_2.J(65));Unit}
        3->{
            val gridCells=this.arg0 as k0.a_2
            val arrangement=this.arg1 as h0.g_2
            val density=p1 as y3.d_2
            val constraints=p2 as y3.b_2
            // A width equal to Int.MAX_VALUE means the parent gave no upper bound, and the message
            // names LazyVerticalGrid for that case.
            if(y3.b_2.i(constraints.a)==Int.MAX_VALUE){
                g0.a_2.a("LazyVerticalGrid's width should be bound by parent.")
            }
            val maxWidth=y3.b_2.i(constraints.a)
            val spacing=density.w0(arrangement.a())
            val count=gridCells.a
            // Split the width left after spacing evenly; the first columns take the remainder.
            val available=maxWidth-(count-1)*spacing
            // For example, maxWidth 1000, spacing 10 and count 3 give available 980, slotSize 326
            // and remainder 2, so the sizes come out as 327, 327, 326 and add up to 980.
            val slotSize=available/count
            val remainder=available%count
            val sizeList=ArrayList<Int>(count)
            for(index in 0 until count){
                sizeList.add((if(index<remainder)1 else 0)+slotSize)
            }
            val sizes=sizeList.toIntArray()
            // The positions array starts as all zeros and is passed to arrangement.c together with
            // the sizes, the width and Ltr before both arrays are stored in the returned object.
            val positions=IntArray(sizes.size)
            arrangement.c(density,maxWidth,sizes,y3.t_2.Ltr,positions)
            val slots=ga.s()
            slots.a=sizes
            slots.b=positions
            slots
        }
        4->{
            val dispatcher=this.arg0 as u1.j_2
            val applier=this.arg1 as n1.l_2
            val index=p1 as Int
            // Each node type gets its own handling: a k1.h_2 goes to dispatcher.f, a k1.r2_2 is
            // left alone, and both k1.n2_2 and k1.c2_2 go through k1.g_2.F with the applier and
            // index first. Any other type does nothing.
            if(p2 is k1.h_2){
                dispatcher.f.b(p2)
            }else if(p2 !is k1.r2_2){
                if(p2 is k1.n2_2){
                    k1.g_2.F(applier,index,p2)
                    dispatcher.e(p2)
                }else if(p2 is k1.c2_2){
                    k1.g_2.F(applier,index,p2)
                    p2.e()
                }
            }
            Unit
        }
        5->{
            val itemState=this.arg0 as l0.l0_2
            val item=this.arg1 as l0.k0_2
            val composer=p1 as Composer
            val changed=p2 as Int
            val composerImpl=composer
            // Runs the body unless the low two bits of changed equal 2 and the composer allows
            // skipping; when skipped, skipToGroupEnd keeps what was composed before.
            if(composerImpl.shouldExecute((changed and 3)!=2, changed and 1)){
                val provider=itemState.b.invoke() as l0.m0_2
                var index=item.c
                val key=item.a
                // The cached index is stale when the key moved; look it up again.
                if(index>=provider.a()||provider.b(index)!=key){
                    index=provider.e(key)
                    if(index!=-1){
                        item.c=index
                    }
                }
                // Both outcomes open and close a replace group, each with its own key, so a found
                // item and a missing one never share group slots when the outcome flips between
                // recompositions.
                if(index!=-1){
                    composerImpl.startReplaceGroup(-1664741271)
                    l0.s.d(provider,itemState.a,index,item.a,composer,0)
                    composerImpl.endReplaceGroup()
                }else{
                    composerImpl.startReplaceGroup(-1664505826)
                    composerImpl.endReplaceGroup()
                }
                val itemChanged=composerImpl.changedInstance(item)
                // The effect object is kept in a slot and rebuilt only when item changed or the
                // slot holds the Composer.Empty marker.
                var effect=composerImpl.rememberedValue()
                if(itemChanged||effect===Composer.Empty){
                    effect=k1.e2_2(item,8)
                    composerImpl.updateRememberedValue(effect)
                }
                k1.g_2.e(key,effect as Function1<Any?,Any?>,composer)
            }else{
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        6->{
            val itemState=this.arg0 as l0.l0_2
            val measurePolicy=this.arg1 as l0.q0_2
            val scope=p1 as z2.z1_2
            val constraints=p2 as y3.b_2
            // Builds a scope from itemState and the incoming scope, then measures with the raw
            // value of the constraints; the result of measurePolicy.a is returned as is.
            measurePolicy.a(l0.r0_2(itemState,scope),constraints.a)
        }
        7->{
            val content=this.arg0 as u1.c_2
            val scope=this.arg1 as l0.l1_2
            val composer=p1 as Composer
            val changed=p2 as Int
            val composerImpl=composer
            if(composerImpl.shouldExecute((changed and 3)!=2, changed and 1)){
                content.invoke(scope,composer,0)
            }else{
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        8->{
            val previous=this.arg0 as kotlin.jvm.internal.Ref.FloatRef
            val scrollScope=this.arg1 as j0.q_2
            val value=p1 as Float
            p2 as Float
            // previous holds how far the scroll has actually moved. For example, previous 10 and
            // value 25 give delta 15; if only 12 is consumed, previous becomes 22, and the 3 not
            // consumed is part of the next delta.
            val delta=value-previous.element
            val consumed=scrollScope.b.a(delta)
            previous.element+=consumed
            Unit
        }
        9->{val list=this.arg0 as FounderList;val det=this.arg1 as FounderDetailsResponse;val composer=p1 as Composer;p2 as Int;FounderDetailsScreen(list,det,composer,k1.g_2.J(1));Unit}
        10->{
            val text=this.arg0 as String?
            val theme=this.arg1 as AppTheme
            val composer=p1 as Composer
            val changed=p2 as Int
            val composerImpl=composer
            if(composerImpl.shouldExecute((changed and 3)!=2, changed and 1)){
                // A null text still opens and closes a group, with a key that differs by one from
                // the non-null case, so toggling between null and text replaces the content rather
                // than reusing it.
                if(text==null){
                    composerImpl.startReplaceGroup(582266547)
                }else{
                    composerImpl.startReplaceGroup(582266548)
                    val modifierCompanion=Modifier
                    val tokens=theme.tokens
                    val subtitleStyle=tokens.typography.subtitle
                    // The subtitle style is copied with the subtitle colour set; the same colour
                    // is also passed separately as the text colour.
                    val style=m3.a1_2.a(subtitleStyle,
                            colorResourceWithAlpha(R.color.subtitle_color,0.0f,composer,0,1),0L,null,
                            null,null,0L,null,0L,null,null,16777214)
                    val color=colorResourceWithAlpha(R.color.subtitle_color,0.0f,composer,0,1)
                    n1.n_2.g(text,modifierCompanion,i2.c0_2(color),style,0,0L,null,null,null,0L,null,0L,0,false,0,
                            null,composer,48,0,65520)
                }
                composerImpl.endReplaceGroup()
            }else{
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        11->{val mod=this.arg0 as Modifier;val ts=this.arg1 as m3.i_2;val composer=p1 as Composer;p2 as Int;drawBadge(mod,ts,composer,k1.g_2.J(3073));Unit}
        12->{val mod=this.arg0 as Modifier;val num=this.arg1 as Int?;val composer=p1 as Composer;p2 as Int;TotalPriceRow(mod,num,composer,k1.g_2.J(7));Unit}
        13->{val page=this.arg0 as PageContent;val actions=this.arg1 as PageActions;val composer=p1 as Composer;p2 as Int;PageContentBody(page,actions,composer,k1.g_2.J(73));Unit}
        14->{val banner=this.arg0 as PlanBannerModel;val mod=this.arg1 as Modifier;val composer=p1 as Composer;p2 as Int;PlanBanner(banner,mod,composer,k1.g_2.J(9));Unit}
        15->{
            val state=this.arg0 as SubscriptionState
            val viewModel=this.arg1 as SubscriptionViewModel
            val composer=p1 as Composer
            val changed=p2 as Int
            val composerImpl=composer
            if(composerImpl.shouldExecute((changed and 3)!=2, changed and 1)){
                // rememberedValue reads slots in order, so the three read-and-update steps must
                // stay in this order on every pass or each action would get another one's slot.
                val firstChanged=composerImpl.changedInstance(viewModel)
                // Each of the three actions has its own slot and is rebuilt only when viewModel
                // changed or its slot holds the Composer.Empty marker. The integer passed to pe.e_2
                // selects which one is built.
                var firstAction=composerImpl.rememberedValue()
                if(firstChanged||firstAction===Composer.Empty){
                    firstAction=pe.e_2(viewModel,2)
                    composerImpl.updateRememberedValue(firstAction)
                }
                val onFirst=firstAction as Function0<Unit>
                val secondChanged=composerImpl.changedInstance(viewModel)
                var secondAction=composerImpl.rememberedValue()
                if(secondChanged||secondAction===Composer.Empty){
                    secondAction=pe.e_2(viewModel,3)
                    composerImpl.updateRememberedValue(secondAction)
                }
                val onSecond=secondAction as Function0<Unit>
                val thirdChanged=composerImpl.changedInstance(viewModel)
                var thirdAction=composerImpl.rememberedValue()
                if(thirdChanged||thirdAction===Composer.Empty){
                    thirdAction=pe.e_2(viewModel,4)
                    composerImpl.updateRememberedValue(thirdAction)
                }
                // The trailing null and the 0 flags are fixed here; only the state and the three
                // remembered actions change between calls.
                SubscriptionContent(state,onFirst,onSecond,thirdAction as Function0<Unit>,null,composer,0)
            }else{
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        16->{val plan=this.arg0 as CurrentSubscriptionPlan;val content=this.arg1 as u1.c_2;val composer=p1 as Composer;p2 as Int;CurrentPlanCard(plan,content,composer,k1.g_2.J(49));Unit}
        17->{val amount=this.arg0 as Double?;val currency=this.arg1 as CurrencyConfig;val composer=p1 as Composer;p2 as Int;PriceSection(amount,currency,composer,k1.g_2.J(65));Unit}
        18->{val offer=this.arg0 as PreSubscriptionOffer;val str=this.arg1 as String;val composer=p1 as Composer;p2 as Int;PreSubscriptionOfferCard(offer,str,composer,k1.g_2.J(1));Unit}
        19->{val date=this.arg0 as vn.b0_2;val str=this.arg1 as String;val composer=p1 as Composer;p2 as Int;SubscriptionDateRow(date,str,composer,k1.g_2.J(1));Unit}
        20->{val owner=this.arg0 as androidx.lifecycle.q_2;val fn=this.arg1 as Function0<Unit>;val composer=p1 as Composer;p2 as Int;LifecycleObserverEffect(owner,fn,composer,k1.g_2.J(7));Unit}
        21->{val section=this.arg0 as SectionState;val theme=this.arg1 as AppTheme;val composer=p1 as Composer;p2 as Int;ThemedSection(section,theme,composer,k1.g_2.J(9));Unit}
        22->{val status=this.arg0 as StatusUiModel;val mod=this.arg1 as Modifier;val composer=p1 as Composer;p2 as Int;StatusBanner(status,mod,composer,k1.g_2.J(1));Unit}
        23->{
            val pagerState=this.arg0 as m0.y_2
            val scope=this.arg1 as kotlinx.coroutines.CoroutineScope
            val composer=p1 as Composer
            val changed=p2 as Int
            val composerImpl=composer
            if(composerImpl.shouldExecute((changed and 3)!=2, changed and 1)){
                // One tab is emitted for each Tab entry, in declaration order, and the tab whose
                // index equals the pager's current page is marked selected. Because selected and
                // isCurrentPage read the same value, they always agree.
                Tab.entries.forEachIndexed{index,tab->
                    val selected=index==(pagerState.d.c as k1.m1_2).h()
                    val modifier=h0.l2_2.e(Modifier,1.0f)
                    val isCurrentPage=(pagerState.d.c as k1.m1_2).h()==index
                    // The click handler is rebuilt when the scope instance, the pager state or the
                    // index changed; it is built from scope, pagerState and index, so every tab
                    // gets its own handler.
                    val invalid=composerImpl.changedInstance(scope) or composerImpl.changed(pagerState) or composerImpl.changed(index)
                    var onClick=composerImpl.rememberedValue()
                    if(invalid||onClick===Composer.Empty){
                        onClick=cf.o_2(scope,pagerState,index,2)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The tab content is wrapped by u1.d_2.f with a fixed key and built from the
                    // tab and its selected flag.
                    h1.na_2.b(isCurrentPage,onClick as Function0<Unit>,modifier,false,u1.d_2.f(-1804904598,ee.f0_2(tab,selected),composer),0L,
                            0L,composer,24960,488)
                }
            }else{
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        24->{val mod=this.arg0 as Modifier;val state=this.arg1 as TabUiState;val composer=p1 as Composer;p2 as Int;TabContent(mod,state,composer,k1.g_2.J(1));Unit}
        25->{val entry=this.arg0 as FeedEntry;val actions=this.arg1 as FeedActions;val composer=p1 as Composer;p2 as Int;FeedEntryItem(entry,actions,composer,k1.g_2.J(1));Unit}
        26->{
            val item=this.arg0 as FeedItem
            val actions=this.arg1 as FeedActions
            val composer=p1 as Composer
            val changed=p2 as Int
            val composerImpl=composer
            if(composerImpl.shouldExecute((changed and 3)!=2, changed and 1)){
                val modifierCompanion=Modifier
                val modifier=h0.l2_2.e(modifierCompanion,1.0f)
                // The column lays out its children from the top and aligned to the start, and is
                // given the full width through h0.l2_2.e with 1.0f.
                val measurePolicy=h0.w_2.a(Arrangement.Top,Alignment.Start,composer,0)
                val compositeKeyHash=composerImpl.compoundKeyHash
                val localMap=composerImpl.currentCompositionLocalMap
                val materialized=composer.materialize(modifier)
                val factory=ComposeUiNode.Constructor
                // Emit the column node and apply its properties.
                composerImpl.startReusableNode()
                // While inserting, a fresh node is created; otherwise the existing node at this
                // position is reused. The Updater calls that follow set the measure policy, the
                // composition locals, the key hash and the modifier on that node.
                if(composerImpl.inserting){
                    composerImpl.createNode(factory)
                }else{
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                k1.g_2.C(composer,b3.g_2.h)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // FeedGroup and FeedEntry each get their own group key. Any other FeedItem type
                // reaches the throw before any child content is emitted.
                if(item is FeedGroup){
                    composerImpl.startReplaceGroup(1520169278)
                    FeedGroupItem(item,actions,composer,0)
                    composerImpl.endReplaceGroup()
                }else{
                    if(item !is FeedEntry){
                        throw h1.u2_2.u(composerImpl,1520167202,false)
                    }
                    composerImpl.startReplaceGroup(1520171927)
                    FeedEntryItem(item,actions,composer,0)
                    composerImpl.endReplaceGroup()
                }
                // Closes the column node opened above; it must stay paired with startReusableNode
                // or the composer's group structure breaks.
                h1.u2_2.x(modifierCompanion,16,composer,composerImpl,true)
            }else{
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        27->{val page=this.arg0 as PageContent;val callbacks=this.arg1 as PageCallbacks;val composer=p1 as Composer;p2 as Int;PageContentHeader(page,callbacks,composer,k1.g_2.J(9));Unit}
        28->{
            val dataProvider=this.arg0 as x0.d_2
            val session=this.arg1 as t0.h_2
            val composer=p1 as Composer
            val changed=p2 as Int
            val composerImpl=composer
            if(composerImpl.shouldExecute((changed and 3)!=2, changed and 1)){
                // changed compares by equality, not identity, so an equal provider keeps the
                // remembered state and its data function is not bound again.
                val providerChanged=composerImpl.changed(dataProvider)
                var dataState=composerImpl.rememberedValue()
                if(providerChanged||dataState===Composer.Empty){
                    dataState=k1.g_2.q(b0.p0_2(0,dataProvider,x0.d_2::class.java,"data",
                            "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",0,
                            26))
                    composerImpl.updateRememberedValue(dataState)
                }
                // Reads the current value of the remembered state on each pass, so new data from
                // the provider reaches the session without the state being rebuilt.
                v0.j_2.a(session,(dataState as k1.f3_2).value as t0.d_2,composer,0)
            }else{
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        else->{val session=this.arg0 as t0.h_2;val data=this.arg1 as t0.d_2;val composer=p1 as Composer;p2 as Int;v0.j_2.a(session,data,composer,k1.g_2.J(1));Unit}
        }
        }
    }
