package com.brilabex.sdk.navigation.warnings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Class holding data describing motorway sign, such as route numbers,
 * place names, pictogram icons etc. These should be visualized.
 */
public class NaviSignInfo extends BaseNativeParcelable {

    private final int mTextColor;
    private final int mBackgroundColor;
    private final int mBorderColor;
    private final int mDistance;
    @NonNull
    private final GeoCoordinates mPosition;
    private final boolean mIsOnRoute;
    @NonNull
    private final List<SignElement> mSignElements;
    @NonNull
    private final JunctionInfo mJunctionInfo;
    @NonNull
    private final String mIso;

    /**
     * Stores every argument as given; the list is kept by reference, so later changes to it show
     * through getSignElements().
     */
    private NaviSignInfo(int textColor, int backgroundColor, int borderColor, int distance, GeoCoordinates position, boolean isOnRoute, List<SignElement> elements, JunctionInfo junctionInfo, String iso) {
        mTextColor = textColor;
        mBackgroundColor = backgroundColor;
        mBorderColor = borderColor;
        mDistance = distance;
        mPosition = position;
        mIsOnRoute = isOnRoute;
        mSignElements = elements;
        mJunctionInfo = junctionInfo;
        mIso = iso;
    }

    /**
     * Returns distance to NaviSign in meters.
     *
     * @return distance to NaviSign in meters
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     * Returns position where this navisign starts.
     *
     * @return position where this navisign starts.
     */
    @NonNull
    public GeoCoordinates getPosition() {
        return mPosition;
    }

    /**
     * Returns color of the navisign text.
     *
     * @return color of the navisign text.
     */
    public int getTextColor() {
        return mTextColor;
    }

    /**
     * Returns color of the navisign background.
     *
     * @return color of the navisign background.
     */
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * Returns color of the navisign border.
     *
     * @return color of the navisign border.
     */
    public int getBorderColor() {
        return mBorderColor;
    }

    /**
     * Returns whether the NaviSign is on route. Can be false during rerouting or in case the user
     * is driving on another road.
     *
     * @return whether the NaviSign is on route.
     */
    public boolean isOnRoute() {
        return mIsOnRoute;
    }

    /**
     * Returns list of sign elements to be displayed for the given navisign.
     *
     * @return list of sign elements to be displayed for the given navisign.
     */
    @NonNull
    public List<SignElement> getSignElements() {
        return mSignElements;
    }

    /**
     * Returns details about junction.
     *
     * @return details about junction.
     */
    @NonNull
    public JunctionInfo getJunctionInfo() {
        return mJunctionInfo;
    }

    /**
     * Returns ISO code of the country where this navisign is located.
     *
     * @return ISO code of the country where this navisign is located.
     */
    public String getIso() {
        return mIso;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back in the same order.
     * Adding, removing or reordering a field here without matching it there shifts every later
     * read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mTextColor);
        dest.writeInt(this.mBackgroundColor);
        dest.writeInt(this.mBorderColor);
        dest.writeInt(this.mDistance);
        // The position is written as a nested parcelable with its class name, so the reader needs
        // GeoCoordinates' class loader.
        dest.writeParcelable(this.mPosition, flags);
        // Parcel has no boolean write in this form, so the flag goes out as one byte: 1 for true
        // and 0 for false.
        dest.writeByte(this.mIsOnRoute ? (byte) 1 : (byte) 0);
        // writeList writes each element with its own type tag, so the reader can rebuild
        // SignElement objects without knowing the count ahead of time.
        dest.writeList(this.mSignElements);
        dest.writeParcelable(this.mJunctionInfo, flags);
        dest.writeString(this.mIso);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. It must read fields in exactly
     * the order they were written.
     */
    protected NaviSignInfo(Parcel in) {
        this.mTextColor = in.readInt();
        this.mBackgroundColor = in.readInt();
        this.mBorderColor = in.readInt();
        this.mDistance = in.readInt();
        this.mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        // Any non-zero byte reads back as true, which matches the 1 or 0 written above.
        this.mIsOnRoute = in.readByte() != 0;
        // readList fills an existing list, so a new empty ArrayList is created first. An empty
        // sign comes back as an empty list, not null.
        this.mSignElements = new ArrayList<SignElement>();
        // Passing SignElement's class loader lets the nested parcelables resolve to SignElement
        // through its CREATOR.
        in.readList(this.mSignElements, SignElement.class.getClassLoader());
        this.mJunctionInfo = in.readParcelable(JunctionInfo.class.getClassLoader());
        this.mIso = in.readString();
    }

    /**
     * Required by Parcelable. Android finds this static field by name to rebuild NaviSignInfo from
     * a parcel.
     */
    public static final Parcelable.Creator<NaviSignInfo> CREATOR = new Parcelable.Creator<NaviSignInfo>() {
        @Override
        public NaviSignInfo createFromParcel(Parcel source) {
            return new NaviSignInfo(source);
        }

        @Override
        public NaviSignInfo[] newArray(int size) {
            return new NaviSignInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NaviSignInfo)) return false;
        NaviSignInfo that = (NaviSignInfo) o;
        if (mTextColor != that.mTextColor) return false;
        if (mBackgroundColor != that.mBackgroundColor) return false;
        if (mBorderColor != that.mBorderColor) return false;
        if (mDistance != that.mDistance) return false;
        if (mIsOnRoute != that.mIsOnRoute) return false;
        if(!mPosition.equals(that.mPosition)) return false;
        // List equality is ordered, so the same elements in a different order count as a different
        // sign.
        if(!mSignElements.equals(that.mSignElements)) return false;
        if(!mJunctionInfo.equals(that.mJunctionInfo)) return false;
        return mIso.equals(that.mIso);
    }

    /**
     * Combines the same fields that equals compares, with the usual 31 multiplier, so equal signs
     * hash equally. Overflow simply wraps, as int arithmetic does.
     */
    @Override
    public int hashCode() {
        int result = mTextColor;
        result = 31 * result + mBackgroundColor;
        result = 31 * result + mBorderColor;
        result = 31 * result + mDistance;
        result = 31 * result + mPosition.hashCode();
        result = 31 * result + (mIsOnRoute ? 1 : 0);
        result = 31 * result + mSignElements.hashCode();
        result = 31 * result + mJunctionInfo.hashCode();
        result = 31 * result + mIso.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Class holding data of one motorway sign item to be visualized.
     */
    public static class SignElement extends BaseNativeParcelable {

        @SignElementType
        private final int mElementType;
        @PictogramType
        private final int mPictogramType;
        @NonNull
        private final String mText;
        @NonNull
        private final RouteNumberFormat mRouteNumberFormat;
        private final int mPriority;

        private SignElement(@SignElementType int elementType, @PictogramType int pictogramType, @NonNull String text, @NonNull RouteNumberFormat format, int priority) {
            mElementType = elementType;
            mPictogramType = pictogramType;
            mText = text;
            mRouteNumberFormat = format;
            mPriority = priority;
        }

        /**
         * Defines navisign type.
         */
        @Retention(RetentionPolicy.CLASS)
        @IntDef({SignElementType.LineBreak, SignElementType.RouteNumber, SignElementType.ExitNumber, SignElementType.StreetName, SignElementType.ExitName, SignElementType.Pictogram, SignElementType.PlaceName, SignElementType.OtherDestination})
        public @interface SignElementType {
            /**
             * Indicates new line.
             */
            int LineBreak = 0;
            /**
             * Route number.
             */
            int RouteNumber = 1;
            /**
             * Offramp number, eg. "16".
             */
            int ExitNumber = 2;
            /**
             * Name of the junction.
             */
            int StreetName = 3;
            /**
             * Name of the offramp.
             */
            int ExitName = 4;
            /**
             * Pictogram icon.
             */
            int Pictogram = 5;
            /**
             * Place name, eg. "Vienna".
             */
            int PlaceName = 6;
            /**
             * Other destination, eg. "E50/E60".
             */
            int OtherDestination = 7;
        }

        /**
         * Defines a particular pictogram.
         */
        @Retention(RetentionPolicy.CLASS)
        @IntDef({PictogramType.Airport, PictogramType.BusStation, PictogramType.Fair, PictogramType.FerryConnection,
                PictogramType.FirstAidPost, PictogramType.Harbour, PictogramType.Hospital, PictogramType.HotelOrMotel, PictogramType.IndustrialArea, PictogramType.InformationCenter,
                PictogramType.ParkingFacility, PictogramType.PetrolStation, PictogramType.RailwayStation, PictogramType.RestArea, PictogramType.Restaurant, PictogramType.Toilet, PictogramType.Unknown})
        public @interface PictogramType {
            /**
             * Pictogram for airport.
             */
            int Airport = 1;
            /**
             * Pictogram for bus station.
             */
            int BusStation = 2;
            /**
             * Pictogram for fair.
             */
            int Fair = 3;
            /**
             * Pictogram for ferry connection.
             */
            int FerryConnection = 4;
            /**
             * Pictogram for first aid post.
             */
            int FirstAidPost = 5;
            /**
             * Pictogram for harbour.
             */
            int Harbour = 6;
            /**
             * Pictogram for hospital.
             */
            int Hospital = 7;
            /**
             * Pictogram for hotel or motel.
             */
            int HotelOrMotel = 8;
            /**
             * Pictogram for industrial area.
             */
            int IndustrialArea = 9;
            /**
             * Pictogram for information center.
             */
            int InformationCenter = 10;
            /**
             * Pictogram for parking facility.
             */
            int ParkingFacility = 11;
            /**
             * Pictogram for petrol station.
             */
            int PetrolStation = 12;
            /**
             * Pictogram for railway station.
             */
            int RailwayStation = 13;
            /**
             * Pictogram for rest area.
             */
            int RestArea = 14;
            /**
             * Pictogram for restaurant.
             */
            int Restaurant = 15;
            /**
             * Pictogram for toilet.
             */
            int Toilet = 16;
            /**
             * Unknown pictogram.
             */
            int Unknown = 0;
        }

        /**
         * Returns type of the NavisignItem.
         *
         * @return type of the NavisignItem.
         */
        @SignElementType
        public int getElementType() {
            return mElementType;
        }

        /**
         * Returns type of the {@link SignElementType#Pictogram} NavisignItem.
         * In case the sign item is not pictogram, returns {@link PictogramType#Unknown}
         *
         * @return type of the NavisignItem.
         */
        @PictogramType
        public int getPictogramType() {
            return mPictogramType;
        }

        /**
         * Returns text to be displayed.
         *
         * @return text to be displayed.
         */
        @NonNull
        public String getText() {
            return mText;
        }

        /**
         * Returns {@link RouteNumberFormat} holding route number format of the NaviSignItem.
         *
         * @return {@link RouteNumberFormat} holding route number format of the NaviSignItem.
         */
        @NonNull
        public RouteNumberFormat getRouteNumberFormat() {
            return mRouteNumberFormat;
        }

        /**
         * Returns priority of this element.
         *
         * @return priority of this element.
         */
        public int getPriority() {
            return mPriority;
        }

        /**
         * Field order here must match the Parcel constructor below exactly.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.mElementType);
            dest.writeInt(this.mPictogramType);
            dest.writeString(this.mText);
            // The format is a nested parcelable, so the reader supplies RouteNumberFormat's class
            // loader to rebuild it.
            dest.writeParcelable(this.mRouteNumberFormat, flags);
            dest.writeInt(this.mPriority);
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them.
         */
        protected SignElement(Parcel in) {
            this.mElementType = in.readInt();
            this.mPictogramType = in.readInt();
            this.mText = in.readString();
            this.mRouteNumberFormat = in.readParcelable(RouteNumberFormat.class.getClassLoader());
            this.mPriority = in.readInt();
        }

        public static final Parcelable.Creator<SignElement> CREATOR = new Parcelable.Creator<SignElement>() {
            @Override
            public SignElement createFromParcel(Parcel source) {
                return new SignElement(source);
            }

            @Override
            public SignElement[] newArray(int size) {
                return new SignElement[size];
            }
        };

        /**
         * Priority is not part of equality. Two elements that differ only in priority compare
         * equal, and hashCode likewise leaves it out.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SignElement)) return false;
            SignElement that = (SignElement) o;
            if (mElementType != that.mElementType) return false;
            if (mPictogramType != that.mPictogramType) return false;
            if (!mText.equals(that.mText)) return false;
            return mRouteNumberFormat.equals(that.mRouteNumberFormat);
        }

        /**
         * Uses the same four fields as equals, keeping the two consistent.
         */
        @Override
        public int hashCode() {
            int result = mElementType;
            result = 31 * result + mPictogramType;
            result = 31 * result + mText.hashCode();
            result = 31 * result + mRouteNumberFormat.hashCode();
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Holds information about the format of route numbers, such as shape of the board around such number
     * and color of the number.
     */
    public static class RouteNumberFormat extends BaseNativeParcelable {

        @NumberShape
        private final int mShape;
        private final String mInsideNumber;
        @SignColor
        private final int mNumberColor;

        /**
         * The inside number may be null. equals, hashCode and Parcel handling all allow for that.
         */
        private RouteNumberFormat(int shape, String insideNumber, int numberColor) {
            mShape = shape;
            mInsideNumber = insideNumber;
            mNumberColor = numberColor;
        }

        /**
         * Defines route number shape.
         */
        @Retention(RetentionPolicy.CLASS)
        @IntDef({NumberShape.Unknown, NumberShape.BrownRect, NumberShape.WhiteRect, NumberShape.BlueRect, NumberShape.GreenERect, NumberShape.GreenARect, NumberShape.YellowRect, NumberShape.OrangeRect, NumberShape.RedRect, NumberShape.GreenERectWhiteBorder,
                NumberShape.GreenERectBlackBorder, NumberShape.BlueRectWhiteBorder, NumberShape.BlueRectBlackBorder, NumberShape.RedRectWhiteBorder,
                NumberShape.RedRectBlackBorder, NumberShape.YellowRectBlackBorder, NumberShape.YellowRectWhiteBorder, NumberShape.WhiteRectBlackBorder, NumberShape.WhiteRectGreenEBorder, NumberShape.GreenARectGreenEBorder,
                NumberShape.BlueNavyRectWhiteBorder, NumberShape.WhiteRectYellowBorder, NumberShape.BlueNavyShape2, NumberShape.GreenEShape2, NumberShape.GreenEShape3, NumberShape.BlueNavyRect, NumberShape.GreenAShape4,
                NumberShape.RedShape5, NumberShape.RedShape6, NumberShape.BlueShape1, NumberShape.BlueShape5, NumberShape.BlueShape6, NumberShape.GreenEShape6, NumberShape.BrownShape7, NumberShape.RedShape8, NumberShape.RedShape9, NumberShape.RedShape10,
                NumberShape.BlackShape11WhiteBorder, NumberShape.WhiteShape12BlueNavyBorder,
                NumberShape.YellowShape13GreenABorder, NumberShape.WhiteShape14GreenEBorder, NumberShape.WhiteShape15BlackBorder, NumberShape.GreenEShape16WhiteBorder, NumberShape.BlueShape17WhiteBorder, NumberShape.WhiteShape17BlackBorder,
                NumberShape.GreenEShape18WhiteBorder, NumberShape.BlueShape18BlackBorder, NumberShape.YellowShape18BlackBorder, NumberShape.OrangeShape19BlackBorder, NumberShape.WhiteShape20BlackBorder, NumberShape.WhiteShape21BlackBorder, NumberShape.WhiteShape22BlackBorder,
                NumberShape.OrangeShape23WhiteBorder, NumberShape.WhiteShape24BlueMexBorder, NumberShape.WhiteShape24RedBorder, NumberShape.WhiteShape24GreenEBorder, NumberShape.WhiteShape24BlackBorder, NumberShape.BlueMexShape, NumberShape.RedMexShape, NumberShape.GreenESauShape1,
                NumberShape.GreenESauShape2, NumberShape.GreenESauShape3, NumberShape.BlueRedCanShape, NumberShape.USAShield})
        public @interface NumberShape {
            /**
             * Unknown shape.
             */
            int Unknown = 0;
            /**
             * Solid brown rectangle.
             */
            int BrownRect = 1;
            /**
             * Solid white rectangle.
             */
            int WhiteRect = 2;
            /**
             * Solid blue rectangle.
             */
            int BlueRect = 3;
            /**
             * Solid green rectangl for european highways.
             */
            int GreenERect = 8;
            /**
             * Solid green rectangle for asian highways.
             */
            int GreenARect = 9;
            /**
             * Solid yellow rectangle.
             */
            int YellowRect = 6;
            /**
             * Solid orange rectangle.
             */
            int OrangeRect = 5;
            /**
             * Solid red rectangle.
             */
            int RedRect = 4;
            /**
             * European green rectangle with white border.
             */
            int GreenERectWhiteBorder = 10;
            /**
             * European green rectangle with black border.
             */
            int GreenERectBlackBorder = 11;
            /**
             * Blue rectangle with white border.
             */
            int BlueRectWhiteBorder = 12;
            /**
             * Blue rectangle with black border.
             */
            int BlueRectBlackBorder = 13;
            /**
             * Red rectangle with white border.
             */
            int RedRectWhiteBorder = 14;
            /**
             * Red rectangle with black border.
             */
            int RedRectBlackBorder = 15;
            /**
             * Yellow rectangle with black border.
             */
            int YellowRectBlackBorder = 16;
            /**
             * Yellow rectangle with white border.
             */
            int YellowRectWhiteBorder = 17;
            /**
             * White rectangle with black border.
             */
            int WhiteRectBlackBorder = 18;
            /**
             * White rectangle with green border.
             */
            int WhiteRectGreenEBorder = 19;
            /**
             * Asian highway rectangle with green border.
             */
            int GreenARectGreenEBorder = 20;
            /**
             * Blue-navy rectangle with white border.
             */
            int BlueNavyRectWhiteBorder = 21;
            /**
             * Blue-navy rectangle.
             */
            int BlueNavyRect = 7;
            /**
             * White rectangle with yellow border.
             */
            int WhiteRectYellowBorder = 22;
            /**
             * Blue-navy rectangle 2 (Korea)
             */
            int BlueNavyShape2 = 24;
            /**
             * European green rectangle 2.
             */
            int GreenEShape2 = 25;
            /**
             * European green rectangle 3.
             */
            int GreenEShape3 = 26;
            /**
             * Asian green rectangle 4.
             */
            int GreenAShape4 = 27;
            /**
             * Rectangle shape 5, color red.
             */
            int RedShape5 = 28;
            /**
             * Rectangle shape 6, color red.
             */
            int RedShape6 = 31;
            /**
             * Rectangle shape 6, European green.
             */
            int GreenEShape6 = 32;
            /**
             * Rectangle shape 17, blue on white border.
             */
            int BlueShape17WhiteBorder = 43;
            /**
             * Rectangle shape 1, color blue.
             */
            int BlueShape1 = 23;
            /**
             * Rectangle shape 5, color blue.
             */
            int BlueShape5 = 29;
            /**
             * Rectangle shape 6, color blue.
             */
            int BlueShape6 = 30;
            /**
             * Rectangle shape 7, color brown.
             */
            int BrownShape7 = 33;
            /**
             * Rectangle shape 8, color red.
             */
            int RedShape8 = 34;
            /**
             * Rectangle shape 9, color red.
             */
            int RedShape9 = 35;
            /**
             * Rectangle shape 10, color red.
             */
            int RedShape10 = 36;
            /**
             * Rectangle shape 11, black on white border.
             */
            int BlackShape11WhiteBorder = 37;
            /**
             * Rectangle shape 12, white on blue navy border.
             */
            int WhiteShape12BlueNavyBorder = 38;
            /**
             * Rectangle shape 13, yellow on green Asian border
             */
            int YellowShape13GreenABorder = 39;
            /**
             * Rectangle shape 14, white on green European border
             */
            int WhiteShape14GreenEBorder = 40;
            /**
             * Rectangle shape 15, white on black border
             */
            int WhiteShape15BlackBorder = 41;
            /**
             * Rectangle shape 16, green on white European border
             */
            int GreenEShape16WhiteBorder = 42;
            /**
             * Rectangle shape 17, white on black border
             */
            int WhiteShape17BlackBorder = 44;
            /**
             * Rectangle shape 18, green on white European border
             */
            int GreenEShape18WhiteBorder = 45;
            /**
             * Rectangle shape 18, blue on black border
             */
            int BlueShape18BlackBorder = 46;
            /**
             * Rectangle shape 18, yellow on black European border
             */
            int YellowShape18BlackBorder = 47;
            /**
             * Rectangle shape 19, orange on black European border
             */
            int OrangeShape19BlackBorder = 48;
            /**
             * Rectangle shape 20, white on black European border
             */
            int WhiteShape20BlackBorder = 49;
            /**
             * Rectangle shape 21, white on black European border
             */
            int WhiteShape21BlackBorder = 50;
            /**
             * Rectangle shape 22, white on black European border
             */
            int WhiteShape22BlackBorder = 51;
            /**
             * Rectangle shape 23, orange on white European border
             */
            int OrangeShape23WhiteBorder = 52;
            /**
             * Rectangle shape 24, white on blue Mexican border
             */
            int WhiteShape24BlueMexBorder = 53;
            /**
             * Rectangle shape 24, white on red border
             */
            int WhiteShape24RedBorder = 54;
            /**
             * Rectangle shape 24, white on green European border
             */
            int WhiteShape24GreenEBorder = 55;
            /**
             * Rectangle shape 24, white on black European border
             */
            int WhiteShape24BlackBorder = 56;
            /**
             * Blue shape from Mexico
             */
            int BlueMexShape = 57;
            /**
             * Rectangle shape 1, red border, mexico highway shape
             */
            int RedMexShape = 58;
            /**
             * Rectangle shape 1, green border, sauda arabia highway shape
             */
            int GreenESauShape1 = 59;
            /**
             * Rectangle shape 2, green border, sauda arabia highway shape
             */
            int GreenESauShape2 = 60;
            /**
             * Rectangle shape 3, green border, sauda arabia highway shape
             */
            int GreenESauShape3 = 61;
            /**
             * Blue and red shape.
             */
            int BlueRedCanShape = 62;
            /**
             * USA Shield
             */
            int USAShield = 63;
        }

        /**
         * Defines route number color.
         */
        @Retention(RetentionPolicy.CLASS)
        @IntDef({SignColor.Unknown, SignColor.Black, SignColor.White, SignColor.GreenE, SignColor.GreenA, SignColor.Blue, SignColor.BlueNavy, SignColor.BlueMex, SignColor.Red, SignColor.Yellow, SignColor.Orange, SignColor.Brown})
        public @interface SignColor {
            /**
             * Unknown color.
             */
            int Unknown = 0;
            /**
             * Black.
             */
            int Black = 1;
            /**
             * White.
             */
            int White = 2;
            /**
             * Green for european highways.
             */
            int GreenE = 3;
            /**
             * Green for asian highways.
             */
            int GreenA = 4;
            /**
             * Blue
             */
            int Blue = 5;
            /**
             * Blue-navy -> Japan
             */
            int BlueNavy = 6;
            /**
             * Blue - Mexico
             */
            int BlueMex = 7;
            /**
             * Red
             */
            int Red = 8;
            /**
             * Yellow
             */
            int Yellow = 9;
            /**
             * Orange
             */
            int Orange = 10;
            /**
             * Brown
             */
            int Brown = 11;
        }

        /**
         * Returns RouteNumberFormat shape.
         *
         * @return RouteNumberFormat shape.
         */
        @NumberShape
        public int getShape() {
            return mShape;
        }

        /**
         * Returns route number, in case it is not drawn, null can be returned.
         *
         * @return route number, in case it is not drawn, null can be returned.
         */
        public String getInsideNumber() {
            return mInsideNumber;
        }

        /**
         * Returns formatting color of the {@link SignElement} text.
         *
         * @return formatting color of the {@link SignElement} text.
         */
        @SignColor
        public int getNumberColor() {
            return mNumberColor;
        }

        /**
         * writeString accepts null, so a missing inside number round-trips as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.mShape);
            dest.writeString(this.mInsideNumber);
            dest.writeInt(this.mNumberColor);
        }

        /**
         * Reads in the same order as writeToParcel. The inside number can come back as null.
         */
        protected RouteNumberFormat(Parcel in) {
            this.mShape = in.readInt();
            this.mInsideNumber = in.readString();
            this.mNumberColor = in.readInt();
        }

        public static final Parcelable.Creator<RouteNumberFormat> CREATOR = new Parcelable.Creator<RouteNumberFormat>() {
            @Override
            public RouteNumberFormat createFromParcel(Parcel source) {
                return new RouteNumberFormat(source);
            }

            @Override
            public RouteNumberFormat[] newArray(int size) {
                return new RouteNumberFormat[size];
            }
        };

        /**
         * The inside number may be null. Two null numbers compare equal, while null against a
         * non-null number does not.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RouteNumberFormat)) return false;
            RouteNumberFormat that = (RouteNumberFormat) o;
            if(mShape != that.mShape) return false;
            if(mNumberColor != that.mNumberColor) return false;
            if(mInsideNumber != null) return mInsideNumber.equals(that.mInsideNumber);
            return that.mInsideNumber == null;
        }

        /**
         * A null inside number contributes 0, which matches the null handling in equals.
         */
        @Override
        public int hashCode() {
            int result = mShape;
            result = 31 * result + (mInsideNumber != null ? mInsideNumber.hashCode() : 0);
            result = 31 * result + mNumberColor;
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
