package app.raffle2

/** An entry of the raffle winners' page list, such as a page number ([PageNumber]). */
interface SignalList
