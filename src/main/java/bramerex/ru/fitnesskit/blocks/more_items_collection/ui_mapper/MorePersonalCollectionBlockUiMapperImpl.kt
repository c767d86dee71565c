/*
 * Converts account data into the personal section of a menu and into profile entities. map walks
 * the configured Settings.PERSONAL entries in order. It turns each entry into a menu item, and for
 * signed-in users it hides some items when the related account data is empty. The other mappers
 * copy response records into profile entity types, parsing dash-separated year-month-day strings
 * into Date values through Calendar. mapParcelableProfileData combines them into a
 * FullAccountData, substituting empty input when the data is null.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.ui_mapper

import java.util.Calendar
import java.util.Date

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.AccountData
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Debt
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Membership
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.Service as AccountService
import bramerex.ru.fitnesskit.dataFromKmm.membership.MembershipDetails
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit as MyDeposit
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership as MyMembership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.domain.FullAccountData
import bramerex.ru.fitnesskit.user.User

class MorePersonalCollectionBlockUiMapperImpl : MorePersonalCollectionBlockUiMapper {

    /**
     * Returns a list that follows the order of Settings.PERSONAL. An entry with a non-empty url
     * always becomes a WebItem, whatever its type. Entries whose type matches no branch are
     * dropped, and a null name becomes an empty string.
     */
    override fun map(data: AccountData): List<Any> {
        val menuList = mutableListOf<Any>()
        val items = Settings.PERSONAL
        // Only signed-in users get data-dependent filtering. The else branch adds every known type
        // unconditionally, so guests see Cards, PersonalAccount and MyServices even when data
        // holds nothing.
        if (User.instance.isAuthenticated())
            items.forEach { elem ->
                if (elem.url.isNotEmpty()) {
                    menuList.add(MoreItemsCollectionList.WebItem(elem.name ?: "", elem.image, elem.url))
                } else {
                    when (elem.type) {
                        // Type 34 appears only if data.memberships is non-empty, 203 only if a
                        // non-bonus deposit exists, and 201 only if data.services is non-empty.
                        // The other types always appear.
                        34 -> if (data.memberships.isNotEmpty()) menuList.add(MoreItemsCollectionList.Cards(elem.name ?: ""))
                        21 -> menuList.add(MoreItemsCollectionList.Trainings(elem.name ?: ""))
                        // shown only when there is at least one non-bonus deposit
                        203 -> if (data.deposits.any { !it.bonus }) menuList.add(MoreItemsCollectionList.PersonalAccount(elem.name ?: ""))
                        204 -> menuList.add(MoreItemsCollectionList.History(elem.name ?: ""))
                        201 -> if (data.services.isNotEmpty()) menuList.add(MoreItemsCollectionList.MyServices(elem.name ?: ""))
                        202 -> menuList.add(MoreItemsCollectionList.MyFamily(elem.name ?: ""))
                        200 -> menuList.add(MoreItemsCollectionList.Debts(elem.name ?: ""))
                    }
                }
            }
        else
            items.forEach { elem ->
                if (elem.url.isNotEmpty()) {
                    menuList.add(MoreItemsCollectionList.WebItem(elem.name ?: "", elem.image, elem.url))
                } else {
                    when (elem.type) {
                        34 -> menuList.add(MoreItemsCollectionList.Cards(elem.name ?: ""))
                        21 -> menuList.add(MoreItemsCollectionList.Trainings(elem.name ?: ""))
                        203 -> menuList.add(MoreItemsCollectionList.PersonalAccount(elem.name ?: ""))
                        204 -> menuList.add(MoreItemsCollectionList.History(elem.name ?: ""))
                        201 -> menuList.add(MoreItemsCollectionList.MyServices(elem.name ?: ""))
                        202 -> menuList.add(MoreItemsCollectionList.MyFamily(elem.name ?: ""))
                        200 -> menuList.add(MoreItemsCollectionList.Debts(elem.name ?: ""))
                    }
                }
            }
        return menuList
    }

    /**
     * Copies each deposit field by field into the profile Deposit type, keeping the order and size
     * of the list.
     */
    override fun mapDeposits(deposits: List<Deposit>): List<MyDeposit> {
        return deposits.map { MyDeposit(it.id, it.name, it.balance, it.bonus, it.isRefillBlocked, it.tin) }
    }

    /**
     * An empty endDate gives a null endDate. Otherwise the string must have at least three numeric
     * dash-separated parts. If it does not, the toInt call or the indexing throws and the
     * exception leaves this method.
     */
    override fun mapServices(services: List<AccountService>): List<Service> {
        val accountServices: MutableList<Service> = mutableListOf()
        services.forEach { service ->
            val serviceEndDate: List<Int> = if (service.endDate.isNotEmpty())
                service.endDate.split("-").map { it.toInt() }
            else listOf()
            var serviceEnDate: Date? = null
            // getInstance starts from the current moment, and set changes only year, month and
            // day. The resulting Date therefore keeps the current time of day.
            val cal: Calendar = Calendar.getInstance()
            if (serviceEndDate.isNotEmpty()) {
                // Calendar months are zero-based, so a parsed month of 3 is stored as index 2.
                cal.set(serviceEndDate[0], serviceEndDate[1] - 1, serviceEndDate[2])
                serviceEnDate = cal.time
            }
            val curService = Service(
                    id = service.id, name = service.name, status = service.status, count = service.count.toDouble(),
                    duration = service.duration, endDate = serviceEnDate
            )
            accountServices.add(curService)
        }
        return accountServices
    }

    /**
     * Uses the same endDate parsing as mapServices. An empty string gives a null end date, and
     * malformed strings throw.
     */
    override fun mapMemberships(list: List<Membership>): List<MyMembership> {
        val resultList = mutableListOf<MyMembership>()
        list.forEach { mem ->
            val membershipEn: List<Int> = if (mem.endDate.isNotEmpty())
                mem.endDate.split("-").map { it.toInt() }
            else listOf()
            var serviceEnDate: Date? = null
            val cal: Calendar = Calendar.getInstance()
            if (membershipEn.isNotEmpty()) {
                cal.set(membershipEn[0], membershipEn[1] - 1, membershipEn[2])
                serviceEnDate = cal.time
            }
            resultList.add(
                    MyMembership(
                            mem.id,
                            mem.name,
                            mem.status,
                            serviceEnDate,
                            mem.isPerpetual
                    )
            )
        }
        return resultList
    }

    /**
     * Same conversion as mapMemberships, but its input is MembershipDetails records.
     */
    override fun mapMembershipsDetails(list: List<MembershipDetails>): List<MyMembership> {
        val resultList = mutableListOf<MyMembership>()
        list.forEach { mem ->
            val membershipEn: List<Int> = if (mem.endDate.isNotEmpty())
                mem.endDate.split("-").map { it.toInt() }
            else listOf()
            var serviceEnDate: Date? = null
            val cal: Calendar = Calendar.getInstance()
            if (membershipEn.isNotEmpty()) {
                cal.set(membershipEn[0], membershipEn[1] - 1, membershipEn[2])
                serviceEnDate = cal.time
            }
            resultList.add(
                    MyMembership(
                            mem.id,
                            mem.name,
                            mem.status,
                            serviceEnDate,
                            mem.isPerpetual
                    )
            )
        }
        return resultList
    }

    /**
     * Copies the response manager into the profile PersonalManager field by field.
     */
    fun mapPersonalManager(manager: bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManager): PersonalManager {
        return PersonalManager(
            manager.crm_id,
            manager.last_name,
            manager.name,
            manager.second_name,
            manager.image_url,
            manager.phone,
            manager.email
        )
    }

    /**
     * Unlike the other mappers, a debt date that fails to parse does not abort the whole list. The
     * exception goes to ErrorHandler and the date falls back to empty. The try only covers split
     * and toInt, so a string with fewer than three parts still fails later in addDebt.
     */
    fun mapDebts(debts: List<Debt>): List<bramerex.ru.fitnesskit.modules.profile.account.model.entity.Debt> {
        val resultList = mutableListOf<bramerex.ru.fitnesskit.modules.profile.account.model.entity.Debt>()
        debts.forEach { debt ->
            val date: List<Int> = try {
                if (debt.date.isNotEmpty())
                    debt.date.split("-").map { it.toInt() }
                else listOf()
            } catch (e: Exception) {
                ErrorHandler().handle(e)
                listOf()
            }
            resultList.add(addDebt(debt, date))
        }
        return resultList
    }

    /**
     * An empty date list makes the start date fall back to Date(), the current moment, so every
     * debt gets a non-null date.
     */
    private fun addDebt(debt: Debt, date: List<Int>): bramerex.ru.fitnesskit.modules.profile.account.model.entity.Debt {
        var debtStartDate: Date? = null
        if (date.isNotEmpty()) {
            val cal: Calendar = Calendar.getInstance()
            cal.set(date[0], date[1] - 1, date[2])
            debtStartDate = cal.time
        }
        return bramerex.ru.fitnesskit.modules.profile.account.model.entity.Debt(debt.documentId, debt.cost, debt.name, debtStartDate ?: Date())
    }

    /**
     * A null data gives empty debt, deposit, membership and service lists and a PersonalManager
     * built with default arguments.
     */
    fun mapParcelableProfileData(data: AccountData?): FullAccountData {
        return FullAccountData(
            debtList = this@MorePersonalCollectionBlockUiMapperImpl.mapDebts(data?.debts ?: emptyList()),
            myDeposits = mapDeposits(data?.deposits ?: emptyList()),
            myMemberships = mapMemberships(data?.memberships ?: emptyList()),
            myServices = mapServices(data?.services ?: emptyList()),
            personalManager = mapPersonalManager(data?.personal_manager ?: bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManager()),
        )
    }
}
