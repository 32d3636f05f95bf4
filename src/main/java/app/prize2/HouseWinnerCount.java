/*
 * Supplies a count for a house details screen as a lazily evaluated function: variant 0 counts the
 * house's winners, any other variant counts its main carousel items. Each path walks a chain of
 * nullable getters and falls back to 0 as soon as any link is null.
 */
package app.prize2;

import com.melrorel.domain.entities.prizes.House;
import com.melrorel.domain.entities.prizes.HouseCarouselItem;
import com.melrorel.domain.entities.prizes.HouseWinner;
import com.melrorel.domain.entities.prizes.HouseWinners;
import com.melrorel.domain.entities.prizes.HouseWinnersWrapper;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.home.HouseDetailsState;

public final class HouseWinnerCount implements Function0<Integer> {
   public final int variant;
   public final HouseDetailsState state;

   public HouseWinnerCount(HouseDetailsState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Integer invoke() {
      int count;
      // variant is fixed at construction, so one instance always returns the same kind of count on
      // every call.
      switch (this.variant) {
         case 0:
            House house = this.state.getHouse();
            int winnerCount;
            // The house, its winners wrapper, the inner winners and the winner list must all be
            // non-null; for example a house whose wrapper is null skips straight to 0.
            if (house != null) {
               HouseWinnersWrapper wrapper = house.getWinners();
               if (wrapper != null) {
                  HouseWinners winners = wrapper.getWinners();
                  if (winners != null) {
                     List<HouseWinner> winnerList = winners.getWinnerList();
                     if (winnerList != null) {
                        winnerCount = winnerList.size();
                        count = winnerCount;
                        return count;
                     }
                  }
               }
            }

            winnerCount = 0;
            count = winnerCount;
            return count;
         // Any variant other than 0, such as 1 or 5, lands here and counts carousel items instead
         // of winners.
         default:
            House carouselHouse = this.state.getHouse();
            int carouselSize;
            if (carouselHouse != null) {
               List<HouseCarouselItem> mainCarousel = carouselHouse.getMainCarousel();
               if (mainCarousel != null) {
                  carouselSize = mainCarousel.size();
                  count = carouselSize;
                  return count;
               }
            }

            // Reached when there is no house or no main carousel, so an unloaded house reports 0
            // rather than failing.
            carouselSize = 0;
            count = carouselSize;
            return count;
      }
   }
}
