package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pridalin.android.controller.ContactManager
import com.pridalin.android.model.SafeDbFlow
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.ContactItem
import com.pridalin.android.model.entity.contact.Contact
import com.pridalin.android.model.entity.contact.ContactType
import com.pridalin.android.model.entity.contact.GroupContact
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.widget.AlohiChip
import com.raizlabs.android.dbflow.sql.builder.Condition
import com.raizlabs.android.dbflow.sql.language.From
import com.raizlabs.android.dbflow.sql.language.Select

import plus.fax.android.R

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

import unnamed.ChipRemoveClickListener
import unnamed.ContactDetailsClickListener

/**
 * Shows one contact (or group) with its numbers and groups; it adds a new one ("addContactMode")
 * or edits a stored one. The item comes as Gson JSON under "contactItem". Saving creates or
 * updates it on the server; the stored contact is then read back (ContactDetailsLoader) and
 * shown, and the screen's result is RESULT_OK. A contact's groups are picked on
 * SelectGroupActivity and shown as chips that can be removed while editing.
 */
class ContactDetailsActivity : BaseActivity() {

    companion object {
        /** Request code of SelectGroupActivity, which picks the contact's groups. */
        @JvmField
        val REQUEST_CODE = 21

        /** requestCode of a load that only shows the stored contact. */
        const val LOAD_SHOW = 0

        /** requestCode of a load after a save: the saved contact is the screen's result. */
        const val LOAD_SAVED = 1
    }

    /** The contact as shown (and as saved last). */
    @JvmField
    var contact: ContactItem = ContactItem()

    /** The load of the stored contact that runs, if any (ContactDetailsLoader replaces it). */
    @JvmField
    var contactSubscription: Subscription? = null

    /** The names of the contact's groups, one chip each. */
    @JvmField
    val chipLabels = ArrayList<String>()

    @JvmField
    var addContactMode = false

    /** True while the fields can be changed (adding, or editing after the edit button). */
    @JvmField
    var editing = false

    private lateinit var nameLayout: TextInputLayout
    private lateinit var faxLayout: TextInputLayout
    private lateinit var nameInput: TextInputEditText
    private lateinit var faxInput: TextInputEditText
    private lateinit var emailInput: TextInputEditText
    private lateinit var commentInput: TextInputEditText
    private lateinit var membersText: TextView
    private lateinit var chipGroup: ChipGroup
    private lateinit var groupsButton: MaterialButton
    private lateinit var sendFaxButton: MaterialButton
    private lateinit var editButton: MaterialButton
    private lateinit var saveButton: MaterialButton

    private val isGroup: Boolean
        get() = contact.contactType == ContactType.FAX_GROUP || contact.contactType == ContactType.SHARED_GROUP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_details)
        setupToolbar()

        intent.getStringExtra("contactItem")?.let { json ->
            Gson().fromJson(json, ContactItem::class.java)?.let { contact = it }
        }
        if (contact.contactType == null) contact.setContentType(ContactType.FAX_CONTACT)
        addContactMode = intent.getBooleanExtra("addContactMode", false)
        editing = addContactMode
        contact.groupsList?.let { chipLabels.addAll(it) }

        nameLayout = findViewById(R.id.input_contact_name_layout)
        faxLayout = findViewById(R.id.input_contact_fax_layout)
        nameInput = findViewById(R.id.input_contact_name)
        faxInput = findViewById(R.id.input_contact_fax)
        emailInput = findViewById(R.id.input_contact_email)
        commentInput = findViewById(R.id.input_contact_comment)
        membersText = findViewById(R.id.text_contact_members)
        chipGroup = findViewById(R.id.chip_group_contact_groups)
        groupsButton = findViewById(R.id.button_contact_groups)
        sendFaxButton = findViewById(R.id.button_contact_send_fax)
        editButton = findViewById(R.id.button_contact_edit)
        saveButton = findViewById(R.id.button_contact_save)

        editButton.setOnClickListener(ContactDetailsClickListener(this, 0))
        saveButton.setOnClickListener(ContactDetailsClickListener(this, 1))
        sendFaxButton.setOnClickListener(ContactDetailsClickListener(this, 2))
        groupsButton.setOnClickListener {
            val groups = Intent(this, SelectGroupActivity::class.java)
            groups.putExtra("groupList", Gson().toJson(chipLabels))
            groups.putExtra("shared", contact.contactType == ContactType.SHARED_CONTACTS)
            startActivityForResult(groups, REQUEST_CODE)
        }

        fillInputs()
        showDetails()
        // A stored contact is shown as it is stored (all its fields and groups).
        if (!addContactMode && !contact.remoteId.isNullOrEmpty()) {
            `ContactDetailsActivity$1`(this, LOAD_SHOW).call(contact.remoteId)
        }
    }

    override fun onDestroy() {
        contactSubscription?.unsubscribe()
        super.onDestroy()
    }

    /** Puts the contact's values into the fields. */
    fun fillInputs() {
        nameInput.setText(contact.name)
        faxInput.setText(contact.phone)
        emailInput.setText(contact.email)
        commentInput.setText(contact.comment)
    }

    /**
     * Shows the group chips and which fields and buttons apply: the fields change only while
     * editing; device contacts and the shared contacts of a read-only team member can't be edited.
     */
    fun showDetails() {
        title = if (addContactMode) getString(if (isGroup) R.string.common_groups else R.string.common_contacts)
            else (contact.name?.takeIf { it.isNotBlank() } ?: contact.phone ?: "")
        val readOnly = contact.contactType == ContactType.PHONE_CONTACT
            || ((contact.contactType == ContactType.SHARED_CONTACTS || contact.contactType == ContactType.SHARED_GROUP)
                && UserProvider.isSharedContactsReadOnly())
        for (input in listOf(nameInput, faxInput, emailInput, commentInput)) input.isEnabled = editing
        faxLayout.visibility = if (isGroup) View.GONE else View.VISIBLE
        findViewById<View>(R.id.input_contact_email_layout).visibility = if (isGroup) View.GONE else View.VISIBLE
        membersText.visibility = if (isGroup && !addContactMode) View.VISIBLE else View.GONE
        membersText.text = getString(if (contact.memberCount == 1) R.string.common_member else R.string.common_members, contact.memberCount)

        chipGroup.removeAllViews()
        for (label in chipLabels) {
            val chip = AlohiChip(this)
            chip.bindChip(label, false)
            chip.isCloseIconVisible = editing
            chip.setOnRemovingChipListener(ChipRemoveClickListener(this, chip, 0))
            chipGroup.addView(chip)
        }
        chipGroup.visibility = if (isGroup) View.GONE else View.VISIBLE
        groupsButton.visibility = if (editing && !isGroup) View.VISIBLE else View.GONE
        sendFaxButton.visibility = if (!editing && !addContactMode) View.VISIBLE else View.GONE
        editButton.visibility = if (!editing && !readOnly) View.VISIBLE else View.GONE
        saveButton.visibility = if (editing) View.VISIBLE else View.GONE
    }

    /**
     * The contact's action: shown, it becomes editable; while editing, the values are checked and
     * saved (created in add mode, updated otherwise).
     */
    fun handleContactAction() {
        if (!editing) {
            editing = true
            showDetails()
            return
        }
        nameLayout.error = null
        faxLayout.error = null
        val name = nameInput.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) {
            nameLayout.error = getString(R.string.contacts_pleaseEnterAName)
            return
        }
        val item = ContactItem()
        item.remoteId = contact.remoteId
        item.setContentType(contact.contactType)
        item.name = name
        item.comment = commentInput.text?.toString()?.trim().orEmpty()
        if (!isGroup) {
            val number = faxNumberOrNull(faxInput.text?.toString().orEmpty())
            if (number == null) {
                faxLayout.error = getString(R.string.fax_invalidPhoneNumberPleaseTry)
                return
            }
            item.phone = number
            item.email = emailInput.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            item.groupsList = ArrayList(chipLabels)
        }

        saveButton.isEnabled = false
        val manager = ContactManager.getInstance(this)
        val save = if (addContactMode) manager.create(item) else manager.update(item)
        addRxSubscription(save
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ id ->
                saveButton.isEnabled = true
                contact = item
                contact.remoteId = id
                addContactMode = false
                editing = false
                showDetails()
                `ContactDetailsActivity$1`(this, LOAD_SAVED).call(id)
            }, { error ->
                Timber.e(error, "Error while saving a contact")
                saveButton.isEnabled = true
                showAlohiSnackbar(getGeneralErrorMessage(error))
            }))
    }

    /** The number in E.164, read in the user's country unless it starts with "+"; null when it is no valid number. */
    private fun faxNumberOrNull(input: String): String? {
        val raw = PhoneNumberUtils.normalizeInput(input)?.trim().orEmpty()
        if (raw.isEmpty()) return null
        val util = PhoneNumberUtil.getInstance()
        return try {
            val parsed = util.parse(raw, if (raw.startsWith("+")) null else PhoneNumberUtils.getCountryCode(this))
            if (util.isValidNumber(parsed)) util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164) else null
        } catch (e: NumberParseException) {
            null
        }
    }

    /**
     * The stored contact read back by ContactDetailsLoader; after a save (LOAD_SAVED) it is the
     * screen's result. Null (not stored) leaves the contact as shown.
     */
    fun onContactLoaded(loaded: ContactItem?, requestCode: Int) {
        if (loaded != null) {
            contact = loaded
            chipLabels.clear()
            loaded.groupsList?.let { chipLabels.addAll(it) }
            if (!editing) fillInputs()
        }
        showDetails()
        if (requestCode == LOAD_SAVED) {
            setResult(Activity.RESULT_OK, Intent().putExtra("contactItem", Gson().toJson(contact)))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val groups: ArrayList<String>? = Gson().fromJson(data.getStringExtra("groupList"), object : TypeToken<ArrayList<String>>() {}.type)
            chipLabels.clear()
            groups?.let { chipLabels.addAll(it) }
            showDetails()
        }
    }

    /**
     * The stored contact whose remote id is [contactId], else the stored group with that id, else
     * null. Reads the database, so ContactDetailsLoader runs it off the main thread.
     */
    fun lookupContact(context: Context, contactId: String): Any? =
        SafeDbFlow.safeQuerySingle(From(Select(), Contact::class.java).where(Condition.column("remoteId").eq(contactId)))
            ?: SafeDbFlow.safeQuerySingle(From(Select(), GroupContact::class.java).where(Condition.column("remoteId").eq(contactId)))
}
