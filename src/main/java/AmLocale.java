/*
 * Holds the chosen language as an index and returns each label by picking one of three strings
 * through t. The index is read on every call, so labels fetched after setValue follow the new
 * language, while texts already handed to components stay as they were. getValue gives the same
 * index, which AmFile uses for a help file's language suffix.
 */
import javax.swing.UIManager;

/**
 * Every label the program shows, in English, Estonian and Russian; setValue picks the language
 * by the locale value the starter writes (ENG, EST, RUS).
 */
class AmLocale {
  /**
   * 0 English, 1 Estonian, 2 Russian; English until setValue runs.
   */
  private static int value = 0;

  static void setValue(String locale) {
    // A null locale counts as empty, and spaces around it and letter case are ignored, so " est "
    // selects Estonian.
    String l = locale == null ? "" : locale.trim().toUpperCase();
    // Any other value, an empty one included, falls back to English.
    value = l.equals("EST") ? 1 : l.equals("RUS") ? 2 : 0;
  }

  /** 0 English, 1 Estonian, 2 Russian. */
  static int getValue() {
    return value;
  }

  /**
   * Every label method goes through here, so adding a language means a new argument and a new
   * branch here.
   */
  private static String t(String eng, String est, String rus) {
    return value == 1 ? est : value == 2 ? rus : eng;
  }

  /**
   * Swing reads these UIManager keys when a file chooser is built, so this must run after
   * setValue; choosers built earlier keep their old labels.
   */
  static void SetFileChooserLabels() {
    UIManager.put("FileChooser.openButtonText", Open());
    UIManager.put("FileChooser.saveButtonText", Save());
    UIManager.put("FileChooser.cancelButtonText", Cancel());
    // These chooser labels have no accessor of their own and are set only here.
    UIManager.put("FileChooser.fileNameLabelText", t("File name:", "Faili nimi:", "Имя файла:"));
    UIManager.put("FileChooser.filesOfTypeLabelText", t("Files of type:", "Faili tüüp:", "Тип файлов:"));
    UIManager.put("FileChooser.lookInLabelText", t("Look in:", "Kaust:", "Папка:"));
    UIManager.put("FileChooser.saveInLabelText", t("Save in:", "Salvesta kausta:", "Сохранить в:"));
  }

  /**
   * Each label is looked up when called, so menus and dialogs built before a change of language
   * keep the old text.
   */
  static String Actions() { return t("Actions", "Tegevused", "Действия"); }
  static String Activate() { return t("Activate", "Aktiveeri", "Активировать"); }
  static String Add_new_base_language() { return t("Add new base language", "Lisa uus baaskeel", "Добавить базовый язык"); }
  static String Add_new_view() { return t("Add new view", "Lisa uus vaade", "Добавить вид"); }
  static String All_info_will_be_lost() { return t("All info will be lost.", "Kogu info läheb kaotsi.", "Вся информация будет потеряна."); }
  static String Arrow() { return t("Arrow", "Nool", "Стрелка"); }
  static String Base() { return t("Base", "Baas", "База"); }
  static String Branch() { return t("Branch", "Haru", "Ветвь"); }
  static String Break_point() { return t("Break point", "Katkestuspunkt", "Точка останова"); }
  static String Bring() { return t("Bring", "Too", "Принести"); }
  /**
   * Cancel and Cancel2 share their English text but differ in Estonian and Russian.
   */
  static String Cancel() { return t("Cancel", "Loobu", "Отмена"); }
  static String Cancel2() { return t("Cancel", "Tühista", "Отменить"); }
  static String Change() { return t("Change", "Muuda", "Изменить"); }
  static String Compose() { return t("Compose", "Koosta", "Составить"); }
  static String Content_of_selected_skecth() { return t("Content of selected sketch", "Valitud skeemi sisu", "Содержимое выбранной схемы"); }
  static String ContinueQuestion() { return t("Continue", "Jätkata", "Продолжить"); }
  static String Copy() { return t("Copy", "Kopeeri", "Копировать"); }
  static String Current() { return t("Current", "Praegune", "Текущий"); }
  static String Cut() { return t("Cut", "Lõika", "Вырезать"); }
  static String Deactivate() { return t("Deactivate", "Deaktiveeri", "Деактивировать"); }
  static String Default() { return t("Default", "Vaikimisi", "По умолчанию"); }
  static String Delete() { return t("Delete", "Kustuta", "Удалить"); }
  /**
   * END and HOME are upper-case labels kept apart from End.
   */
  static String END() { return t("END", "LÕPP", "КОНЕЦ"); }
  /**
   * AmFrame.newContents disables Undo and Redo by finding them under these labels, so the same
   * language must be active when the menu is built and when it is looked up.
   */
  static String Edit() { return t("Edit", "Redigeeri", "Правка"); }
  static String Enclose() { return t("Enclose", "Ümbritse", "Обрамить"); }
  static String End() { return t("End", "Lõpp", "Конец"); }
  static String Engraft() { return t("Engraft", "Poogi", "Привить"); }
  static String Export() { return t("Export", "Ekspordi", "Экспорт"); }
  /**
   * The Tip strings are longer descriptions that go with Export, Import, Open and Save.
   */
  static String ExportTip() { return t("Write the sketch to a file", "Kirjuta skeem faili", "Записать схему в файл"); }
  static String File() { return t("File", "Fail", "Файл"); }
  static String Find() { return t("Find", "Otsi", "Найти"); }
  static String Frame() { return t("Frame", "Raam", "Окно"); }
  static String Go() { return t("Go", "Mine", "Перейти"); }
  static String Group() { return t("Group", "Grupeeri", "Группировать"); }
  static String HOME() { return t("HOME", "ALGUS", "НАЧАЛО"); }
  static String Help() { return t("Help", "Abi", "Помощь"); }
  static String Image() { return t("Image", "Pilt", "Изображение"); }
  static String Import() { return t("Import", "Impordi", "Импорт"); }
  static String ImportTip() { return t("Read a sketch from a file", "Loe skeem failist", "Прочитать схему из файла"); }
  /**
   * AmFile and ActionController give this label to AmDialog with each file error message.
   */
  static String Info() { return t("Info", "Info", "Информация"); }
  static String Input() { return t("Input", "Sisend", "Ввод"); }
  static String Insert() { return t("Insert", "Lisa", "Вставка"); }
  static String Into() { return t("Into", "Sisse", "Внутрь"); }
  static String List() { return t("List", "Loend", "Список"); }
  static String Locale() { return t("Locale", "Keel", "Язык"); }
  static String Macros() { return t("Macros", "Makrod", "Макросы"); }
  static String Model() { return t("Model", "Mudel", "Модель"); }
  static String Multi() { return t("Multi", "Mitu", "Мульти"); }
  static String New() { return t("New", "Uus", "Новый"); }
  static String Newline() { return t("Newline", "Uus rida", "Новая строка"); }
  static String Next() { return t("Next", "Järgmine", "Следующий"); }
  static String No() { return t("No", "Ei", "Нет"); }
  /**
   * No and None share their Russian text.
   */
  static String None() { return t("None", "Puudub", "Нет"); }
  static String Normalize() { return t("Normalize", "Normaliseeri", "Нормализовать"); }
  /**
   * OK reads the same in all three languages.
   */
  static String Ok() { return t("OK", "OK", "OK"); }
  static String Open() { return t("Open", "Ava", "Открыть"); }
  static String OpenTip() { return t("Open a Python file of the project", "Ava projekti Pythoni fail", "Открыть файл Python проекта"); }
  static String Out() { return t("Out", "Välja", "Наружу"); }
  static String Package() { return t("Package", "Pakett", "Пакет"); }
  static String Parse() { return t("Parse", "Parsi", "Разобрать"); }
  static String Paste() { return t("Paste", "Kleebi", "Вставить"); }
  static String Preferences() { return t("Preferences", "Eelistused", "Настройки"); }
  static String PrepareTex() { return t("Prepare TeX", "Valmista TeX", "Подготовить TeX"); }
  static String Prev() { return t("Prev", "Eelmine", "Предыдущий"); }
  static String Print() { return t("Print", "Trüki", "Печать"); }
  static String Program() { return t("Program", "Programm", "Программа"); }
  static String Programming() { return t("Programming", "Programmeerimine", "Программирование"); }
  static String Project() { return t("Project", "Projekt", "Проект"); }
  static String Quit() { return t("Quit", "Välju", "Выход"); }
  static String Read_text() { return t("Read text", "Loe tekst", "Читать текст"); }
  static String Redo() { return t("Redo", "Tee uuesti", "Повторить"); }
  static String Reduce() { return t("Reduce", "Taanda", "Упростить"); }
  static String Remark() { return t("Remark", "Märkus", "Примечание"); }
  static String Remove_language() { return t("Remove language", "Eemalda keel", "Удалить язык"); }
  static String Remove_view() { return t("Remove view", "Eemalda vaade", "Удалить вид"); }
  static String Replace() { return t("Replace", "Asenda", "Заменить"); }
  static String Reset() { return t("Reset", "Lähtesta", "Сбросить"); }
  static String Restore() { return t("Restore", "Taasta", "Восстановить"); }
  static String Save() { return t("Save", "Salvesta", "Сохранить"); }
  static String SaveAll() { return t("Save all", "Salvesta kõik", "Сохранить все"); }
  static String SaveAs() { return t("Save as", "Salvesta nimega", "Сохранить как"); }
  static String SaveTip() { return t("Write the Python file back", "Kirjuta Pythoni fail tagasi", "Записать файл Python"); }
  static String Scheme() { return t("Scheme", "Skeem", "Схема"); }
  static String Select() { return t("Select", "Vali", "Выбрать"); }
  static String Select_all() { return t("Select all", "Vali kõik", "Выбрать все"); }
  static String Set() { return t("Set", "Sea", "Задать"); }
  /**
   * Simple and plain differ in Estonian only by the capital letter.
   */
  static String Simple() { return t("Simple", "Lihtne", "Простой"); }
  static String Size() { return t("Size", "Suurus", "Размер"); }
  static String Sketchify() { return t("Sketchify", "Skeemista", "В схему"); }
  static String Summary() { return t("Summary", "Kokkuvõte", "Сводка"); }
  static String System() { return t("System", "Süsteem", "Система"); }
  static String Textualize() { return t("Textualize", "Tekstista", "В текст"); }
  static String Toggle() { return t("Toggle", "Lülita", "Переключить"); }
  static String Tools() { return t("Tools", "Tööriistad", "Инструменты"); }
  static String Tutorial() { return t("Tutorial", "Õpetus", "Учебник"); }
  /**
   * The Russian text of Undo starts with the word that Cancel2 uses alone.
   */
  static String Undo() { return t("Undo", "Võta tagasi", "Отменить действие"); }
  static String View() { return t("View", "Vaade", "Вид"); }
  static String Write_text() { return t("Write text", "Kirjuta tekst", "Записать текст"); }
  static String Yes() { return t("Yes", "Jah", "Да"); }
  static String Zoom() { return t("Zoom", "Suurendus", "Масштаб"); }
  static String annulment() { return t("annulment", "tühistamine", "отмена"); }
  static String base_language() { return t("base language", "baaskeel", "базовый язык"); }
  static String converter() { return t("converter", "teisendaja", "конвертер"); }
  static String from_system_clipboard() { return t("from system clipboard", "süsteemi lõikelaualt", "из системного буфера"); }
  static String in_primitive() { return t("in primitive", "primitiivis", "в примитиве"); }
  static String macro() { return t("macro", "makro", "макрос"); }
  static String plain() { return t("plain", "lihtne", "простой"); }
  static String project() { return t("project", "projekt", "проект"); }
  static String release() { return t("release", "väljalase", "выпуск"); }
  static String selectionfill() { return t("selection fill", "valiku täide", "заливка выделения"); }
  static String text_color() { return t("text colour", "teksti värv", "цвет текста"); }
  static String text_style() { return t("text style", "teksti stiil", "стиль текста"); }
  static String ungroup() { return t("ungroup", "lahuta", "разгруппировать"); }
  static String view() { return t("view", "vaade", "вид"); }
  static String with() { return t("with", "millega", "на"); }
}
