/*
 * Click handler over a SubscriptionViewModel that either rewrites the current ReferralFoundersData
 * or opens a PDF preview screen, depending on variant. Variants 0, 1 and 2, and every value other
 * than 3 or 4, read the state at click time, build a copy through copyDefault and push it with
 * updateState. Variants 3 and 4 navigate to a PdfPreviewScreen for one of two fixed document
 * addresses.
 */
package app.founder;

import app.arguments.CaseDispatchFunction;
import app.navigation3.PdfPreviewScreen;
import app.rewards.BaseViewModel;
import app.subscription.ReferralFoundersData;
import app.subscription.SubscriptionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TermsClickHandler implements Function0 {
   public final int variant;
   public final SubscriptionViewModel store;

   public TermsClickHandler(SubscriptionViewModel store, int variant) {
      this.variant = variant;
      this.store = store;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         BaseViewModel model = this.store;
         // The two booleans and the trailing number differ per case: 0 passes false, true with 47,
         // 1 passes false, false with 55, 2 passes true, false with 55, and the default passes
         // false, false with 47. So case 1 and the default are not interchangeable.
         model.updateState(ReferralFoundersData.copyDefault((ReferralFoundersData)model.currentState(), null, null, null, false, true, null, 47), null, null, true);
         return Unit.INSTANCE;
      }
      case 1: {
         BaseViewModel model = this.store;
         model.updateState(ReferralFoundersData.copyDefault((ReferralFoundersData)model.currentState(), null, null, null, false, false, null, 55), null, null, true);
         return Unit.INSTANCE;
      }
      case 2: {
         BaseViewModel model = this.store;
         model.updateState(ReferralFoundersData.copyDefault((ReferralFoundersData)model.currentState(), null, null, null, true, false, null, 55), null, null, true);
         return Unit.INSTANCE;
      }
      case 3: {
         PdfPreviewScreen screen = new PdfPreviewScreen("https://www.shop.example/assets/docs/raf-page-tc.pdf");
         CaseDispatchFunction callback = new CaseDispatchFunction(12);
         this.store.navigateTo(screen, callback);
         return Unit.INSTANCE;
      }
      case 4: {
         PdfPreviewScreen screen = new PdfPreviewScreen("https://www.shop.example/assets/docs/raf-tc.pdf");
         CaseDispatchFunction callback = new CaseDispatchFunction(12);
         this.store.navigateTo(screen, callback);
         return Unit.INSTANCE;
      }
      default: {
         BaseViewModel model = this.store;
         model.updateState(ReferralFoundersData.copyDefault((ReferralFoundersData)model.currentState(), null, null, null, false, false, null, 47), null, null, true);
         return Unit.INSTANCE;
      }
      }
   }
}
