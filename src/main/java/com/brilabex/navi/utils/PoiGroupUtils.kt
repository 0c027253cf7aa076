/*
 * Turns integer POI numbers into Android resource ids for display. Three lookups take a group
 * value from 0 to 14 and return its icon, color or label, each with a default for any other
 * number. Two more take a category id from 1 to 180 and return either a specific icon or the group
 * it belongs to. A caller holding only a category id can chain toPoiGroup into the group lookups,
 * so a new category needs a branch in both category tables and a new group needs one in all three
 * group tables. No state is kept; each function is a single when lookup.
 */
package com.brilabex.navi.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brilabex.kit.R
import com.brilabex.sdk.places.PoiInfo

// Receiver is a PoiInfo.PoiGroup value
@DrawableRes
fun Int.toGroupIconDrawableRes(): Int {
    // Picks the icon by matching the group value exactly. The keys follow the same numbering as
    // toColorRes and toStringRes, so key 13 here, the petrol station icon, lines up with the
    // petrol_station color and string. Any value outside 0 to 14, negatives included, gets the
    // general place icon.
    return when (this) {
        // Group 0 and the fallback return the same drawable, so the icon alone cannot tell group 0
        // from an out-of-range value.
        0 -> R.drawable.ic_category_place_general
        1 -> R.drawable.ic_category_eat_food
        2 -> R.drawable.ic_category_accomodation
        3 -> R.drawable.ic_category_shopping
        4 -> R.drawable.ic_category_plane
        5 -> R.drawable.ic_category_attractions
        6 -> R.drawable.ic_category_theatre
        7 -> R.drawable.ic_category_school
        8 -> R.drawable.ic_category_sport
        // Group 9 uses the plain car icon, which toCategoryIconDrawableRes also returns for
        // categories 156, 160 and 179.
        9 -> R.drawable.ic_car
        10 -> R.drawable.ic_category_hospital
        11 -> R.drawable.ic_category_info_point
        12 -> R.drawable.ic_category_parking
        13 -> R.drawable.ic_category_petrol_station
        // Group 14 pairs the bill icon with the bankatm color and string; categories 14 and 52
        // land here through toPoiGroup, though their own category icons are bank and atm.
        14 -> R.drawable.ic_category_bill
        else -> R.drawable.ic_category_place_general
    }
}

// Receiver is a PoiInfo.PoiGroup value
@ColorRes
fun Int.toColorRes(): Int {
    // Unlike the icon lookup, the fallback here is not group 0's value: unknown numbers get
    // textBody, while 0 gets all_places. Because toPoiGroup returns 0 for unrecognised categories,
    // an unknown category id chained through it shows the all_places color, not textBody.
    return when (this) {
        0 -> R.color.all_places
        1 -> R.color.food_and_drink
        2 -> R.color.accommodation
        3 -> R.color.shopping
        // Group 4 has the transportation color, and the icon table gives it the plane icon.
        // Categories 18, 26, 43, 44, 123, 138, 139, 142, 148 and 178 all resolve to it.
        4 -> R.color.transportation
        5 -> R.color.tourism
        6 -> R.color.social_life
        7 -> R.color.services_and_education
        8 -> R.color.sport
        9 -> R.color.vehicle_services
        10 -> R.color.emergency
        11 -> R.color.guides
        12 -> R.color.parking
        13 -> R.color.petrol_station
        14 -> R.color.bankatm
        else -> R.color.textBody
    }
}

// Receiver is a PoiInfo.PoiGroup value
@StringRes
fun Int.toStringRes(): Int {
    // Label lookup with the same 0 to 14 keys. The fallback is its own unknown_group string, so
    // for 20 the label reads unknown_group while 20.toGroupIconDrawableRes() still gives
    // ic_category_place_general.
    return when (this) {
        0 -> R.string.all_places
        1 -> R.string.food_and_drink
        2 -> R.string.accommodation
        3 -> R.string.shopping
        4 -> R.string.transportation
        5 -> R.string.tourism
        6 -> R.string.social_life
        7 -> R.string.services_and_education
        8 -> R.string.sport
        9 -> R.string.vehicle_services
        10 -> R.string.emergency
        11 -> R.string.guides
        12 -> R.string.parking
        13 -> R.string.petrol_station
        14 -> R.string.bankatm
        else -> R.string.unknown_group
    }
}

// Receiver is a POI category id
@DrawableRes
fun Int.toCategoryIconDrawableRes(): Int {
    // Category icons are finer grained than group icons. Category 1 shows the car rental icon
    // here, while toPoiGroup puts it in group 9, whose group icon is the plain car. Keys run from
    // 1 to 180 with no gaps; 0, negatives and anything above 180 get the general place icon. Many
    // ids share a drawable, so an icon cannot be traced back to one category id.
    return when (this) {
        1 -> R.drawable.ic_category_car_rental
        2 -> R.drawable.ic_category_info_point
        3 -> R.drawable.ic_category_museum
        // Comma-separated keys send several ids to one branch; 4 and 5 both show the theatre icon
        // and both become group 6 in toPoiGroup.
        4, 5 -> R.drawable.ic_category_theatre
        6 -> R.drawable.ic_category_stadium
        7 -> R.drawable.ic_category_hospital
        8 -> R.drawable.ic_category_police_station
        9 -> R.drawable.ic_category_citty_hall
        10 -> R.drawable.ic_category_post
        11 -> R.drawable.ic_category_first_aid
        12 -> R.drawable.ic_category_drugs
        13 -> R.drawable.ic_category_supermarket
        14 -> R.drawable.ic_category_bank
        15 -> R.drawable.ic_category_attractions
        16 -> R.drawable.ic_call
        17 -> R.drawable.ic_category_warehouse_storage
        18 -> R.drawable.ic_category_cable_car_cableway
        19 -> R.drawable.ic_category_zoo
        20 -> R.drawable.ic_category_mountines
        21 -> R.drawable.ic_category_transport_company
        22 -> R.drawable.ic_category_casino
        23 -> R.drawable.ic_category_cinema
        24 -> R.drawable.ic_category_wine
        25 -> R.drawable.ic_category_warehouse_storage
        26 -> R.drawable.ic_category_ferry_terminal
        27 -> R.drawable.ic_category_camping
        28 -> R.drawable.ic_category_caravan
        29 -> R.drawable.ic_category_parking
        30 -> R.drawable.ic_category_bureau
        31 -> R.drawable.ic_category_border_crossing
        32 -> R.drawable.ic_category_citty_hall
        33 -> R.drawable.ic_category_border_crossing
        34 -> R.drawable.ic_category_car_rental
        35 -> R.drawable.ic_category_spa
        36 -> R.drawable.ic_category_eat_food
        37 -> R.drawable.ic_category_school
        38 -> R.drawable.ic_category_shopping
        39 -> R.drawable.ic_category_stadium
        40 -> R.drawable.ic_category_toll
        41 -> R.drawable.ic_category_school
        42 -> R.drawable.ic_category_bureau
        43 -> R.drawable.ic_category_plane
        44 -> R.drawable.ic_category_bus
        45 -> R.drawable.ic_category_bureau
        46 -> R.drawable.ic_category_kindergarten
        47 -> R.drawable.ic_category_emergency_phone
        48 -> R.drawable.ic_category_first_aid
        49 -> R.drawable.ic_category_fire
        // 50 and 51 show the general icon, yet toPoiGroup puts them in group 7, so their color and
        // label come from group 7 even though the icon matches the fallback.
        50, 51 -> R.drawable.ic_category_place_general
        52 -> R.drawable.ic_category_atm
        53 -> R.drawable.ic_category_stadium
        54 -> R.drawable.ic_category_beach
        55 -> R.drawable.ic_category_restaurant
        56 -> R.drawable.ic_category_stadium
        57 -> R.drawable.ic_category_court
        58 -> R.drawable.ic_category_peak
        59 -> R.drawable.ic_category_opera
        60 -> R.drawable.ic_category_philharmonic
        61 -> R.drawable.ic_category_parking_garage_house
        62 -> R.drawable.ic_category_tennis
        63 -> R.drawable.ic_category_sport
        64 -> R.drawable.ic_category_pool_swim
        65 -> R.drawable.ic_category_philharmonic
        66 -> R.drawable.ic_category_hospital
        67 -> R.drawable.ic_category_dentist
        68 -> R.drawable.ic_category_vet
        69 -> R.drawable.ic_category_cafe
        70 -> R.drawable.ic_category_conference
        71 -> R.drawable.ic_category_spa
        72 -> R.drawable.ic_category_bar
        73 -> R.drawable.ic_category_dock
        74, 75 -> R.drawable.ic_category_apartment_house
        76 -> R.drawable.ic_category_factory
        77 -> R.drawable.ic_category_attractions
        78 -> R.drawable.ic_category_cemetery
        79 -> R.drawable.ic_category_place_general
        80, 81 -> R.drawable.ic_category_car_service
        82 -> R.drawable.ic_category_theatre
        83 -> R.drawable.ic_category_church
        84 -> R.drawable.ic_category_amusement_park
        85 -> R.drawable.ic_category_gallery
        86 -> R.drawable.ic_category_attractions
        87 -> R.drawable.ic_category_castle
        88 -> R.drawable.ic_category_church
        89 -> R.drawable.ic_category_factory
        90 -> R.drawable.ic_category_castle
        91 -> R.drawable.ic_category_golf
        92 -> R.drawable.ic_category_beach
        93 -> R.drawable.ic_category_library
        94 -> R.drawable.ic_category_attractions
        95 -> R.drawable.ic_category_cemetery
        96 -> R.drawable.ic_category_church
        97 -> R.drawable.ic_category_monument
        98 -> R.drawable.ic_category_nature_park_forest
        99 -> R.drawable.ic_category_jail_prison
        100 -> R.drawable.ic_category_attractions
        101 -> R.drawable.ic_category_stadium
        102 -> R.drawable.ic_category_police_station
        103, 104, 105 -> R.drawable.ic_category_attractions
        106 -> R.drawable.ic_category_car_rental
        107 -> R.drawable.ic_category_stadium
        108 -> R.drawable.ic_category_mountines
        109 -> R.drawable.ic_category_pool_swim
        110 -> R.drawable.ic_category_bureau
        111 -> R.drawable.ic_category_tractor_farm
        112 -> R.drawable.ic_category_place_general
        113 -> R.drawable.ic_category_factory
        114 -> R.drawable.ic_category_place_general
        115 -> R.drawable.ic_category_drugs
        // 116 takes its icon from the dashboard set rather than a category icon; toPoiGroup puts
        // it in group 7.
        116 -> R.drawable.ic_dashboard_account
        117 -> R.drawable.ic_category_place_general
        118 -> R.drawable.ic_category_apartment_house
        119 -> R.drawable.ic_category_place_general
        120 -> R.drawable.ic_category_border_crossing
        121 -> R.drawable.ic_category_shopping
        122 -> R.drawable.ic_category_groceries
        123 -> R.drawable.ic_category_dock
        124, 125 -> R.drawable.ic_category_exchange_money
        126 -> R.drawable.ic_category_cake
        127 -> R.drawable.ic_category_attractions
        128 -> R.drawable.ic_category_nature_park_forest
        129 -> R.drawable.ic_category_supermarket
        130 -> R.drawable.ic_category_playground
        131 -> R.drawable.ic_category_android
        132 -> R.drawable.ic_category_mosque
        133, 134 -> R.drawable.ic_category_place_general
        135 -> R.drawable.ic_category_traffic_lights
        136 -> R.drawable.ic_category_parking_garage_house
        137 -> R.drawable.ic_category_pray
        138 -> R.drawable.ic_category_ferry_terminal
        139 -> R.drawable.ic_category_terminal
        140 -> R.drawable.ic_category_parking
        141 -> R.drawable.ic_category_attractions
        142 -> R.drawable.ic_category_train_station
        143 -> R.drawable.ic_category_resting_stop
        144 -> R.drawable.ic_category_shopping
        145 -> R.drawable.ic_category_park
        146 -> R.drawable.ic_category_nature_park_forest
        147 -> R.drawable.ic_category_army_tank
        148 -> R.drawable.ic_category_bus_stop
        149 -> R.drawable.ic_category_parking
        150 -> R.drawable.ic_category_info_point
        151 -> R.drawable.ic_category_car_service
        152 -> R.drawable.ic_category_petrol_station
        153 -> R.drawable.ic_category_accomodation
        154 -> R.drawable.ic_category_restaurant
        155 -> R.drawable.ic_category_bill
        156 -> R.drawable.ic_car
        157 -> R.drawable.ic_category_eat_food
        // 158 uses the speed camera icon; its group is 9, so its color is vehicle_services.
        158 -> R.drawable.ic_speedcam
        159 -> R.drawable.ic_category_supermarket
        160 -> R.drawable.ic_car
        161 -> R.drawable.ic_category_furniture_sofa
        162 -> R.drawable.ic_category_book_store
        163 -> R.drawable.ic_category_fashion
        164 -> R.drawable.ic_category_toys
        165 -> R.drawable.ic_category_parfumes
        166 -> R.drawable.ic_category_android
        167, 168, 169 -> R.drawable.ic_category_fashion
        170 -> R.drawable.ic_category_present
        171 -> R.drawable.ic_category_jewelery
        172 -> R.drawable.ic_category_fashion
        173 -> R.drawable.ic_category_fitness_2
        174 -> R.drawable.ic_category_fashion
        175 -> R.drawable.ic_category_shopping
        176 -> R.drawable.ic_category_shoes
        177 -> R.drawable.ic_category_sport
        178 -> R.drawable.ic_category_metro_station
        179 -> R.drawable.ic_car
        // 180 is the highest key. A new category id above it needs a branch here and in
        // toPoiGroup; without them it shows the general icon and becomes group 0.
        180 -> R.drawable.ic_category_car_service
        else -> R.drawable.ic_category_place_general
    }
}

// Receiver is a POI category id, result is a PoiInfo.PoiGroup value
@PoiInfo.PoiGroup
fun Int.toPoiGroup(): Int {
    // Returns only values from 0 to 14, the keys the three group lookups accept. No explicit
    // branch produces 0; only the else fallback does, so 0 here means the category id was not
    // matched. Example: 152.toPoiGroup() is 13, which gives the petrol_station color and label and
    // the petrol station group icon.
    return when (this) {
        1 -> 9
        2 -> 5
        3 -> 5
        4 -> 6
        5 -> 6
        6 -> 8
        7 -> 10
        8 -> 10
        9 -> 7
        10 -> 7
        11 -> 10
        12 -> 10
        13 -> 3
        // Category 14 and group 14 share a number, but keys and results are separate numberings:
        // category 29 goes to group 12 and category 13 to group 3.
        14 -> 14
        15 -> 5
        16 -> 7
        17 -> 3
        18 -> 4
        19 -> 5
        20 -> 5
        21 -> 7
        22 -> 6
        23 -> 6
        24 -> 1
        25 -> 7
        26 -> 4
        27 -> 5
        28 -> 5
        // 29 goes to group 12, the parking group, as do 106, 136 and 140. 61 and 149, which show
        // parking icons in the category table, go to group 9 instead.
        29 -> 12
        30 -> 7
        31 -> 7
        32 -> 7
        33 -> 7
        34 -> 9
        35 -> 5
        36 -> 1
        37 -> 7
        38 -> 3
        39 -> 8
        40 -> 7
        41 -> 7
        42 -> 7
        43 -> 4
        44 -> 4
        45 -> 7
        46 -> 7
        47 -> 10
        48 -> 10
        49 -> 10
        50 -> 7
        51 -> 7
        52 -> 14
        53 -> 8
        54 -> 5
        55 -> 1
        56 -> 8
        57 -> 7
        58 -> 5
        59 -> 6
        60 -> 6
        61 -> 9
        62 -> 8
        63 -> 8
        64 -> 8
        65 -> 6
        66 -> 10
        67 -> 10
        68 -> 10
        69 -> 1
        70 -> 7
        71 -> 6
        72 -> 6
        73 -> 8
        74 -> 7
        75 -> 7
        76 -> 7
        77 -> 5
        78 -> 7
        79 -> 6
        80 -> 10
        81 -> 9
        82 -> 6
        83 -> 6
        84 -> 6
        85 -> 6
        86 -> 5
        87 -> 5
        88 -> 6
        89 -> 7
        90 -> 5
        91 -> 8
        92 -> 5
        93 -> 6
        94 -> 5
        95 -> 7
        96 -> 6
        97 -> 5
        98 -> 5
        99 -> 7
        100 -> 5
        101 -> 8
        102 -> 7
        103 -> 5
        104 -> 5
        105 -> 5
        106 -> 12
        107 -> 8
        108 -> 5
        109 -> 8
        110 -> 7
        111 -> 7
        112 -> 7
        113 -> 7
        114 -> 7
        115 -> 7
        116 -> 7
        117 -> 7
        118 -> 7
        119 -> 7
        120 -> 7
        121 -> 3
        122 -> 3
        123 -> 4
        124 -> 7
        125 -> 7
        126 -> 1
        127 -> 5
        128 -> 6
        // 128 to 130 all go to group 6 and take the social_life color, though their category icons
        // are nature park, supermarket and playground.
        129 -> 6
        130 -> 6
        131 -> 3
        132 -> 6
        133 -> 7
        134 -> 7
        135 -> 9
        136 -> 12
        137 -> 6
        138 -> 4
        139 -> 4
        140 -> 12
        141 -> 5
        142 -> 4
        143 -> 9
        144 -> 3
        145 -> 5
        146 -> 5
        147 -> 7
        148 -> 4
        149 -> 9
        // 150 is the only category that yields group 11, whose color is guides and icon the info
        // point. Category 2 also shows the info point icon but goes to group 5.
        150 -> 11
        151 -> 9
        152 -> 13
        // 153 is the only source of group 2, accommodation; its category icon and its group icon
        // are the same accomodation drawable.
        153 -> 2
        154 -> 1
        155 -> 7
        156 -> 9
        157 -> 1
        158 -> 9
        159 -> 3
        160 -> 9
        161 -> 3
        162 -> 3
        163 -> 3
        164 -> 3
        165 -> 3
        166 -> 3
        167 -> 3
        168 -> 3
        169 -> 3
        170 -> 3
        171 -> 3
        172 -> 3
        173 -> 3
        174 -> 3
        175 -> 3
        176 -> 3
        177 -> 3
        178 -> 4
        179 -> 9
        // Ends the 1 to 180 range. As in the icon table, ids past it reach the else branch and
        // become group 0, which the color and label lookups show as all_places.
        180 -> 9
        else -> 0
    }
}
