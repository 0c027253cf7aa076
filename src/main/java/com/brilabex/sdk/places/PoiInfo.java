/*
 * Holds an unchanging description of one place of interest: a byte-array handle, coordinates,
 * name, brand, a category code and a group code. It can be passed between components as a
 * Parcelable. Values enter through the public constructor or through CREATOR, which rebuilds an
 * instance from a Parcel by reading fields in exactly the order writeToParcel wrote them. Equality
 * and hashing use only the descriptive fields, so two instances with different handles but
 * identical data compare equal. The nested PoiGroup and PoiCategory annotations list the integer
 * codes the two int fields are meant to hold.
 */
package com.brilabex.sdk.places;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every field is final and set once, so an instance never changes after construction; the array
 * and objects passed in are stored as given, not copied.
 */
public class PoiInfo extends BaseNativeParcelable {
    /**
     * Marked non-null but not checked by the constructor. It travels through the parcel as a raw
     * byte array and is the one field left out of equals and hashCode.
     */
    @NonNull
    protected final byte[] mHandle;
    private final GeoCoordinates mPosition;
    private final String mName;
    private final String mBrand;
    /**
     * Category and group are plain ints. The IntDef annotations only feed build-time lint checks,
     * so any int, including one outside the listed codes, is accepted and stored unchanged.
     */
    @PoiCategory
    private final int mCategory;
    @PoiGroup
    private final int mGroup;

    /**
     * Position, name and brand may be null; equals and hashCode treat null as a valid value for
     * each of them.
     */
    public PoiInfo(@NonNull byte[] handle, GeoCoordinates mPosition, String mName, String mBrand, @PoiCategory int mCategory, @PoiGroup int mGroup) {
        mHandle = handle;
        this.mPosition = mPosition;
        this.mName = mName;
        this.mBrand = mBrand;
        this.mCategory = mCategory;
        this.mGroup = mGroup;
    }

    /**
     * Package-private, so only code in the places package can read the handle. It returns the
     * stored array itself, so writing into it changes this instance's handle too.
     */
    @NonNull
    byte[] getHandle() {
        return mHandle;
    }

    public GeoCoordinates getPosition() {
        return mPosition;
    }

    public String getName() {
        return mName;
    }

    public String getBrand() {
        return mBrand;
    }

    @PoiCategory
    public int getCategory() {
        return mCategory;
    }

    @PoiGroup
    public int getGroup() {
        return mGroup;
    }

    /*
     * Parcelable implementation
     ****************************************************************************************/

    public static final Parcelable.Creator<PoiInfo> CREATOR
            = new Parcelable.Creator<PoiInfo>() {
        // Delegates to the protected Parcel constructor, which must read values in the same
        // sequence writeToParcel produced them.
        public PoiInfo createFromParcel(Parcel in) {
            return new PoiInfo(in);
        }

        // Returns an array of nulls of the requested length, as the Parcelable contract expects
        // for typed-array unmarshalling.
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };

    /**
     * Zero means the flattened form carries no file descriptors; none of these fields hold one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes handle, position, name, brand, category, then group. The Parcel constructor reads in
     * this same order, so adding, removing or reordering a field means changing both methods
     * together; otherwise every later field is read from the wrong place. The flags are passed on
     * to the nested coordinates.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(mHandle);
        dest.writeParcelable(mPosition, flags);
        dest.writeString(mName);
        dest.writeString(mBrand);
        dest.writeInt(mCategory);
        dest.writeInt(mGroup);
    }

    protected PoiInfo(Parcel in) {
        this.mHandle = in.createByteArray();
        // Passing the GeoCoordinates class loader lets the nested object's class be resolved while
        // unmarshalling; a null position written by writeParcelable comes back as null.
        this.mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        this.mName = in.readString();
        this.mBrand = in.readString();
        this.mCategory = in.readInt();
        this.mGroup = in.readInt();
    }

    /**
     * Checks category and group first as cheap int comparisons, then position, name and brand with
     * null-safe equals, where two nulls count as equal. For example, two instances with the same
     * name, null brand, null position, category 3 and group 1 are equal even when their handles
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses, so a subclass instance can equal a plain PoiInfo
        // when the compared fields match.
        if (!(o instanceof PoiInfo)) return false;

        PoiInfo poiInfo = (PoiInfo) o;

        if (mCategory != poiInfo.mCategory) return false;
        if (mGroup != poiInfo.mGroup) return false;
        if (mPosition != null ? !mPosition.equals(poiInfo.mPosition) : poiInfo.mPosition != null)
            return false;
        if (mName != null ? !mName.equals(poiInfo.mName) : poiInfo.mName != null) return false;
        return mBrand != null ? mBrand.equals(poiInfo.mBrand) : poiInfo.mBrand == null;
    }

    /**
     * Combines the same five fields that equals compares, using 31 as the multiplier, so equal
     * objects get equal hashes; the handle is left out here as well. Worked example: null
     * position, name and brand with category 3 and group 1 give 0, 0, 0, then 31*0+3 = 3, then
     * 31*3+1 = 94. Int overflow wraps around silently.
     */
    @Override
    public int hashCode() {
        int result = mPosition != null ? mPosition.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mBrand != null ? mBrand.hashCode() : 0);
        result = 31 * result + mCategory;
        result = 31 * result + mGroup;
        return result;
    }

    /**
     * Group codes are the contiguous values 0 through 14. With CLASS retention the annotation is
     * kept in the class file but cannot be read through reflection at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({PoiGroup.Unknown, PoiGroup.Food_and_Drink, PoiGroup.Accommodation, PoiGroup.Shopping, PoiGroup.Transportation, PoiGroup.Tourism, PoiGroup.Social_Life, PoiGroup.Services_and_Education,
            PoiGroup.Sport, PoiGroup.Vehicle_Services, PoiGroup.Emergency, PoiGroup.Guides, PoiGroup.Parking, PoiGroup.Petrol_Station, PoiGroup.BankATM})
    public @interface PoiGroup {
        int Unknown = 0;
        int Food_and_Drink = 1;
        int Accommodation = 2;
        int Shopping = 3;
        int Transportation = 4;
        int Tourism = 5;
        int Social_Life = 6;
        int Services_and_Education = 7;
        int Sport = 8;
        int Vehicle_Services = 9;
        int Emergency = 10;
        int Guides = 11;
        int Parking = 12;
        int Petrol_Station = 13;
        int BankATM = 14;
    }

    /**
     * Category codes cover every value from 0 to 180 with no gaps, but several constants are
     * declared out of numeric order. A constant's position in this list is therefore not its code;
     * compare against the named constant instead.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({PoiCategory.Unknown, PoiCategory.Rent_a_Car_Facility, PoiCategory.Tourist_Information_Office, PoiCategory.Museum, PoiCategory.Theatre, PoiCategory.Cultural_Centre, PoiCategory.Sports_Centre, PoiCategory.Hospital_Polyclinic, PoiCategory.Police_Station, PoiCategory.City_Hall, PoiCategory.Post_Office, PoiCategory.First_Aid_Post, PoiCategory.Pharmacy, PoiCategory.Department_Store, PoiCategory.Bank, PoiCategory.Travel_Agency, PoiCategory.Public_Phone, PoiCategory.Warehouse, PoiCategory.Ski_Lift_Station, PoiCategory.Scenic_Panoramic_View, PoiCategory.Zoo, PoiCategory.Transport_Company, PoiCategory.Casino, PoiCategory.Cinema, PoiCategory.Winery, PoiCategory.Cargo_Centre, PoiCategory.Car_Shipping_Terminal, PoiCategory.Camping_Ground, PoiCategory.Caravan_Site, PoiCategory.Coach_and_Lorry_Parking, PoiCategory.Community_Centre, PoiCategory.Customs, PoiCategory.Embassy, PoiCategory.Frontier_Crossing, PoiCategory.Motoring_Organization_Office, PoiCategory.Recreation_Facility, PoiCategory.Road_Side_Diner, PoiCategory.School, PoiCategory.Shopping_Centre, PoiCategory.Stadium, PoiCategory.Toll, PoiCategory.College_University, PoiCategory.Business_Facility, PoiCategory.Airport, PoiCategory.Bus_Station, PoiCategory.Exhibition_Centre, PoiCategory.Kindergarten, PoiCategory.Emergency_Call_Station, PoiCategory.Emergency_Medical_Service, PoiCategory.Fire_Brigade, PoiCategory.Freeport, PoiCategory.Company, PoiCategory.ATM, PoiCategory.Hippodrome, PoiCategory.Beach, PoiCategory.Restaurant_Area, PoiCategory.Ice_Skating_Rink, PoiCategory.Courthouse, PoiCategory.Mountain_Peak, PoiCategory.Opera, PoiCategory.Concert_Hall, PoiCategory.Bovag_Garage, PoiCategory.Tennis_Court, PoiCategory.Skating_Rink, PoiCategory.Water_Sport, PoiCategory.Music_Centre, PoiCategory.Doctor, PoiCategory.Veterinarian, PoiCategory.Dentist, PoiCategory.Cafe_Pub, PoiCategory.Convention_Centre, PoiCategory.Leisure_Centre, PoiCategory.Nightlife, PoiCategory.Yacht_Basin, PoiCategory.Condominium, PoiCategory.Commercial_Building, PoiCategory.Industrial_Building, PoiCategory.Natives_Reservation, PoiCategory.Cemetery, PoiCategory.General, PoiCategory.Breakdown_Service, PoiCategory.Vehicle_Equipment_Provider, PoiCategory.Entertainment, PoiCategory.Abbey, PoiCategory.Amusement_Park, PoiCategory.Arts_Centre, PoiCategory.Building_Footprint, PoiCategory.Castle, PoiCategory.Church, PoiCategory.Factory_Ground_Philips, PoiCategory.Fortress, PoiCategory.Golf_Course, PoiCategory.Holiday_Area, PoiCategory.Library, PoiCategory.Lighthouse, PoiCategory.Military_Cemetery, PoiCategory.Monastery, PoiCategory.Monument, PoiCategory.Natural_Reserve, PoiCategory.Prison, PoiCategory.Rocks, PoiCategory.Sports_Hall, PoiCategory.State_Police_Office, PoiCategory.Walking_Area, PoiCategory.Water_Mill, PoiCategory.Windmill, PoiCategory.Rent_a_Car_Parking, PoiCategory.Car_Racetrack, PoiCategory.Mountain_Pass, PoiCategory.Swimming_Pool, PoiCategory.Government_Office, PoiCategory.Agricultural_Industry, PoiCategory.Construction, PoiCategory.Factories, PoiCategory.Media, PoiCategory.Medical_Material, PoiCategory.Personal_Services, PoiCategory.Professionals, PoiCategory.Real_Estate, PoiCategory.Services, PoiCategory.Border_Point, PoiCategory.Hair_And_Beauty, PoiCategory.Port, PoiCategory.Groceries, PoiCategory.Exchange, PoiCategory.Money_Transfer, PoiCategory.Archeology, PoiCategory.Ecotourism_Sites, PoiCategory.Pastry_and_Sweets, PoiCategory.Hunting_Shop, PoiCategory.Kids_Place, PoiCategory.Mobile_Shop, PoiCategory.Mosque, PoiCategory.Squares, PoiCategory.Local_Names, PoiCategory.TrafficLights, PoiCategory.Parking_Garage, PoiCategory.Place_of_Worship, PoiCategory.Ferry_Terminal, PoiCategory.Airline_Access, PoiCategory.Important_Tourist_Attraction, PoiCategory.Open_Parking_Area, PoiCategory.Railway_Station, PoiCategory.Rest_Area, PoiCategory.Shop, PoiCategory.Park_and_Recreation_Area, PoiCategory.Forest_Area, PoiCategory.Military_Installation, PoiCategory.Public_Transport_Stop, PoiCategory.Park_And_Ride, PoiCategory.Wikipedia, PoiCategory.Car_Repair_Facility, PoiCategory.Petrol_Station, PoiCategory.Hotel_or_Motel, PoiCategory.Restaurant, PoiCategory.Cash_Dispenser, PoiCategory.Car_Dealer, PoiCategory.Food, PoiCategory.Supermarket, PoiCategory.Car_Services, PoiCategory.Speed_Cameras, PoiCategory.Childrens_Fashion, PoiCategory.Books_Cards, PoiCategory.Cosmetics_Perfumes, PoiCategory.Children_Toys, PoiCategory.Electronics_Mobiles, PoiCategory.Fashion_Mixed, PoiCategory.Fashion_Accessories, PoiCategory.Traditional_Fashion, PoiCategory.Gifts_Antiques, PoiCategory.Jewellery_Watches, PoiCategory.Ladies_Fashion, PoiCategory.Lifestyle_Fitness, PoiCategory.Men_s_Fashion, PoiCategory.Opticians_Sunglasses, PoiCategory.Shoes_Bags, PoiCategory.Accessories_Furniture, PoiCategory.Sports, PoiCategory.Metro, PoiCategory.Chevrolet_Car_Dealer, PoiCategory.Chevrolet_Car_Repair})
    public @interface PoiCategory {
        int Unknown = 0;
        int Rent_a_Car_Facility = 1;
        int Tourist_Information_Office = 2;
        int Museum = 3;
        int Theatre = 4;
        int Cultural_Centre = 5;
        int Sports_Centre = 6;
        int Hospital_Polyclinic = 7;
        int Police_Station = 8;
        int City_Hall = 9;
        int Post_Office = 10;
        int First_Aid_Post = 11;
        int Pharmacy = 12;
        int Department_Store = 13;
        int Bank = 14;
        int Travel_Agency = 15;
        int Public_Phone = 16;
        int Warehouse = 17;
        int Ski_Lift_Station = 18;
        // Scenic_Panoramic_View is 20 while the Zoo declared after it is 19, so declaration order
        // does not follow the numbers here.
        int Scenic_Panoramic_View = 20;
        int Zoo = 19;
        int Transport_Company = 21;
        int Casino = 22;
        int Cinema = 23;
        int Winery = 24;
        int Cargo_Centre = 25;
        int Car_Shipping_Terminal = 26;
        int Camping_Ground = 27;
        int Caravan_Site = 28;
        int Coach_and_Lorry_Parking = 29;
        int Community_Centre = 30;
        int Customs = 31;
        int Embassy = 32;
        int Frontier_Crossing = 33;
        int Motoring_Organization_Office = 34;
        int Recreation_Facility = 35;
        int Road_Side_Diner = 36;
        int School = 37;
        int Shopping_Centre = 38;
        int Stadium = 39;
        int Toll = 40;
        int College_University = 41;
        int Business_Facility = 42;
        int Airport = 43;
        int Bus_Station = 44;
        int Exhibition_Centre = 45;
        int Kindergarten = 46;
        int Emergency_Call_Station = 47;
        int Emergency_Medical_Service = 48;
        int Fire_Brigade = 49;
        int Freeport = 50;
        int Company = 51;
        int ATM = 52;
        int Hippodrome = 53;
        int Beach = 54;
        int Restaurant_Area = 55;
        int Ice_Skating_Rink = 56;
        int Courthouse = 57;
        int Mountain_Peak = 58;
        int Opera = 59;
        int Concert_Hall = 60;
        int Bovag_Garage = 61;
        int Tennis_Court = 62;
        int Skating_Rink = 63;
        int Water_Sport = 64;
        int Music_Centre = 65;
        int Doctor = 66;
        // Veterinarian is 68 and the Dentist after it is 67, another pair swapped relative to its
        // numbers.
        int Veterinarian = 68;
        int Dentist = 67;
        int Cafe_Pub = 69;
        int Convention_Centre = 70;
        int Leisure_Centre = 71;
        int Nightlife = 72;
        int Yacht_Basin = 73;
        int Condominium = 74;
        int Commercial_Building = 75;
        int Industrial_Building = 76;
        int Natives_Reservation = 77;
        int Cemetery = 78;
        int General = 79;
        int Breakdown_Service = 80;
        int Vehicle_Equipment_Provider = 81;
        int Entertainment = 82;
        int Abbey = 83;
        int Amusement_Park = 84;
        int Arts_Centre = 85;
        int Building_Footprint = 86;
        int Castle = 87;
        int Church = 88;
        int Factory_Ground_Philips = 89;
        int Fortress = 90;
        int Golf_Course = 91;
        int Holiday_Area = 92;
        int Library = 93;
        int Lighthouse = 94;
        int Military_Cemetery = 95;
        int Monastery = 96;
        int Monument = 97;
        int Natural_Reserve = 98;
        int Prison = 99;
        int Rocks = 100;
        int Sports_Hall = 101;
        int State_Police_Office = 102;
        int Walking_Area = 103;
        int Water_Mill = 104;
        int Windmill = 105;
        int Rent_a_Car_Parking = 106;
        int Car_Racetrack = 107;
        int Mountain_Pass = 108;
        int Swimming_Pool = 109;
        int Government_Office = 110;
        int Agricultural_Industry = 111;
        int Construction = 112;
        int Factories = 113;
        int Media = 114;
        int Medical_Material = 115;
        int Personal_Services = 116;
        int Professionals = 117;
        int Real_Estate = 118;
        int Services = 119;
        int Border_Point = 120;
        int Hair_And_Beauty = 121;
        // Port takes 123 and Groceries below it takes 122.
        int Port = 123;
        int Groceries = 122;
        int Exchange = 124;
        int Money_Transfer = 125;
        // Archeology is 127 and Ecotourism_Sites 128, while Pastry_and_Sweets, declared after
        // them, fills 126.
        int Archeology = 127;
        int Ecotourism_Sites = 128;
        int Pastry_and_Sweets = 126;
        int Hunting_Shop = 129;
        int Kids_Place = 130;
        int Mobile_Shop = 131;
        int Mosque = 132;
        int Squares = 133;
        int Local_Names = 134;
        int TrafficLights = 135;
        int Parking_Garage = 136;
        int Place_of_Worship = 137;
        int Ferry_Terminal = 138;
        int Airline_Access = 139;
        int Important_Tourist_Attraction = 141;
        int Open_Parking_Area = 140;
        int Railway_Station = 142;
        int Rest_Area = 143;
        int Shop = 144;
        int Park_and_Recreation_Area = 145;
        int Forest_Area = 146;
        int Military_Installation = 147;
        int Public_Transport_Stop = 148;
        int Park_And_Ride = 149;
        int Wikipedia = 150;
        int Car_Repair_Facility = 151;
        int Petrol_Station = 152;
        int Hotel_or_Motel = 153;
        int Restaurant = 154;
        int Cash_Dispenser = 155;
        int Car_Dealer = 156;
        int Food = 157;
        // Supermarket 159 and Car_Services 160 come before Speed_Cameras, which fills 158.
        int Supermarket = 159;
        int Car_Services = 160;
        int Speed_Cameras = 158;
        // Childrens_Fashion is 163 and Books_Cards below it 162; Cosmetics_Perfumes 165 and
        // Children_Toys 164 follow the same swapped pattern.
        int Childrens_Fashion = 163;
        int Books_Cards = 162;
        int Cosmetics_Perfumes = 165;
        int Children_Toys = 164;
        int Electronics_Mobiles = 166;
        int Fashion_Mixed = 167;
        int Fashion_Accessories = 168;
        int Traditional_Fashion = 169;
        int Gifts_Antiques = 170;
        int Jewellery_Watches = 171;
        int Ladies_Fashion = 172;
        int Lifestyle_Fitness = 173;
        int Men_s_Fashion = 174;
        int Opticians_Sunglasses = 175;
        int Shoes_Bags = 176;
        int Sports = 177;
        // Accessories_Furniture fills 161, the gap between Car_Services at 160 and Books_Cards at
        // 162, even though it is declared near the end.
        int Accessories_Furniture = 161;
        int Metro = 178;
        int Chevrolet_Car_Dealer = 179;
        // Highest category code; the range 0 to 180 stays unbroken only while no value above this
        // is skipped.
        int Chevrolet_Car_Repair = 180;
    }
}
